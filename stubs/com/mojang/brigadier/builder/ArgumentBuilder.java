// Stand-in for Brigadier's ArgumentBuilder, also the tree's node.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;
import java.text.ParsePosition;
import java.util.*;
import java.util.function.*;

@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	/**
	 * Builders act as tree nodes here; Brigadier's build() makes separate CommandNode objects.
	 */
	public final List<ArgumentBuilder<S, ?>> arguments = new ArrayList<>();
	public Predicate<S> requirement = s -> true;
	public ToIntFunction<CommandContext<S>> command;

	public T then(ArgumentBuilder<S, ?> argument) {
		arguments.add(argument);
		return (T) this;
	}

	public T requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return (T) this;
	}

	public T executes(ToIntFunction<CommandContext<S>> command) {
		this.command = command;
		return (T) this;
	}

	public abstract boolean parse(String input, ParsePosition position, CommandContext<S> context);
}
