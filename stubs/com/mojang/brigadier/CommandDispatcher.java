// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import java.text.ParsePosition;
import java.util.HashMap;

public class CommandDispatcher<S> {
	private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

	public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

	public int execute(String input, S source) {
		ParsePosition position = new ParsePosition(0);
		CommandContext<S> context = new CommandContext<>(source, new HashMap<>());
		ArgumentBuilder<S, ?> node = root;
		while (node == root || position.getIndex() < input.length()) {
			int start = node == root ? 0 : position.getIndex() + 1;
			ArgumentBuilder<S, ?> next = null;
			for (ArgumentBuilder<S, ?> child : node.arguments) {
				position.setIndex(start);
				if (child.requirement.test(source) && child.parse(input, position, context)) {
					next = child;
					break;
				}
			}
			if (next == null) {
				// Brigadier throws a CommandSyntaxException here, not IllegalArgumentException.
				throw new IllegalArgumentException("commande inconnue : " + input);
			}
			node = next;
		}
		if (node.command == null) {
			throw new IllegalArgumentException("commande incomplète : " + input);
		}
		return node.command.applyAsInt(context);
	}
}
