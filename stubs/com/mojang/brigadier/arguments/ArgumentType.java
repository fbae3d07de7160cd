// Stand-in for Brigadier's ArgumentType.
package com.mojang.brigadier.arguments;

import java.text.ParsePosition;

public interface ArgumentType<T> {
	T parse(String input, ParsePosition position);
}
