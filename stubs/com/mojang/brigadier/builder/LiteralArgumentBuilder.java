// Stand-in for Brigadier's LiteralArgumentBuilder.
package com.mojang.brigadier.builder;

import java.text.ParsePosition;
import com.mojang.brigadier.context.CommandContext;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
	private final String literal;

	/**
	 * Brigadier keeps this constructor protected, offering static literal() instead.
	 */
	public LiteralArgumentBuilder(String literal) { this.literal = literal; }

	public boolean parse(String input, ParsePosition position, CommandContext<S> context) {
		position.setIndex(position.getIndex() + literal.length());
		return (input + " ").startsWith(literal + " ", position.getIndex() - literal.length());
	}
}
