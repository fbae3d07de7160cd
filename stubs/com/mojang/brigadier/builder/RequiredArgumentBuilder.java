// Stand-in for Brigadier's RequiredArgumentBuilder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import java.text.ParsePosition;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
	private final String name;
	private final ArgumentType<T> type;

	public RequiredArgumentBuilder(String name, ArgumentType<T> type) {
		this.name = name;
		this.type = type;
	}

	public boolean parse(String input, ParsePosition position, CommandContext<S> context) {
		context.arguments().put(name, type.parse(input, position));
		// Always accepts, unlike Brigadier, where a failed argument parse throws.
		return true;
	}
}
