// Stand-in for Brigadier's CommandDispatcher: walks the registered tree word by word.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

	public void register(LiteralArgumentBuilder<S> command) {
		root.then(command);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		CommandContext<S> context = new CommandContext<>(source);
		ArgumentBuilder<S, ?> node = root;
		while (node == root || reader.canRead()) {
			if (node != root) {
				reader.setCursor(reader.getCursor() + 1);
			}
			int start = reader.getCursor();
			ArgumentBuilder<S, ?> next = null;
			for (ArgumentBuilder<S, ?> child : node.getArguments()) {
				reader.setCursor(start);
				if (child.parse(reader, context)) {
					next = child;
					break;
				}
			}
			if (next == null) {
				throw new CommandSyntaxException("Commande inconnue ou argument incorrect : " + input);
			}
			if (!next.getRequirement().test(source)) {
				throw new CommandSyntaxException("Permission refusée : " + input);
			}
			node = next;
		}
		if (node.getCommand() == null) {
			throw new CommandSyntaxException("Commande incomplète : " + input);
		}
		return node.getCommand().run(context);
	}
}
