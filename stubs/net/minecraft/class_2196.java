// Stand-in for Minecraft's MessageArgumentType.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import java.text.ParsePosition;

public class class_2196 implements ArgumentType<String> {
	public static class_2196 method_9340() { return new class_2196(); }
	public static class_2561 method_9339(CommandContext<class_2168> context, String name) { return class_2561.method_43470((String) context.arguments().get(name)); }

	/**
	 * This stub takes the rest of the input as raw text, unlike Minecraft, which also parses
	 * entity selectors.
	 */
	public String parse(String input, ParsePosition position) {
		String rest = input.substring(position.getIndex());
		position.setIndex(input.length());
		return rest;
	}
}
