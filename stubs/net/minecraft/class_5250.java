// Stand-in for Minecraft's MutableText; toString() gives the § form.
package net.minecraft;

import java.util.*;
import java.util.stream.Collectors;

public record class_5250(class_7417 method_10851, List<class_124> formatting, List<class_2561> siblings) implements class_2561 {
	public class_5250(class_7417 content) { this(content, new ArrayList<>(), new ArrayList<>()); }

	/**
	 * Formats are listed in order; Minecraft folds them into one Style, where a later colour
	 * replaces earlier.
	 */
	public class_5250 method_27692(class_124 format) {
		formatting.add(format);
		return this;
	}

	public class_5250 method_27695(class_124... formats) {
		formatting.addAll(List.of(formats));
		return this;
	}

	public class_5250 method_10852(class_2561 sibling) {
		siblings.add(sibling);
		return this;
	}

	public class_5250 method_27661() { return new class_5250(method_10851, new ArrayList<>(formatting), new ArrayList<>(siblings)); }
	public String getString() { return method_10851.text() + siblings.stream().map(class_2561::getString).collect(Collectors.joining()); }

	public String toString() {
		return formatting.stream().map(String::valueOf).collect(Collectors.joining()) + method_10851.text()
				+ siblings.stream().map(String::valueOf).collect(Collectors.joining());
	}
}
