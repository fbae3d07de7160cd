// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

public record class_3222(String name) {
	public class_2561 method_5477() { return class_2561.method_43470(name); }
	/**
	 * Prints even overlay messages.
	 */
	public void method_7353(class_2561 message, boolean overlay) { System.out.println("[" + name + "] " + message); }
}
