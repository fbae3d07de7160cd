// Stand-in for Minecraft's Formatting.
package net.minecraft;

public enum class_124 {
	/**
	 * Only six of Formatting's values.
	 */
	field_1079('4'), field_1065('6'), field_1080('7'), field_1063('8'), field_1061('c'), field_1067('l');

	private final char code;

	class_124(char code) {
		this.code = code;
	}

	public String toString() { return "§" + code; }
}
