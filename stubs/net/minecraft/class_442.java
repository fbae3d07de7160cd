// Stand-in for Minecraft's TitleScreen.
package net.minecraft;

public class class_442 extends class_437 {
	public class_442() {
		super(null);
	}

	@Override
	protected void method_25426() {
	}
}
