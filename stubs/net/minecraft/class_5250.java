// Stand-in for Minecraft's MutableText; toString() gives the § form.
package net.minecraft;

import java.util.*;

public class class_5250 implements class_2561 {
	private final class_7417 content;
	private final List<class_124> formatting = new ArrayList<>();
	private final List<class_2561> siblings = new ArrayList<>();

	public class_5250(class_7417 content) {
		this.content = content;
	}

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

	public class_7417 method_10851() {
		return content;
	}

	public class_5250 method_27661() {
		class_5250 copy = new class_5250(content);
		copy.formatting.addAll(formatting);
		copy.siblings.addAll(siblings);
		return copy;
	}

	public String getString() {
		StringBuilder s = new StringBuilder(content.text());
		siblings.forEach(t -> s.append(t.getString()));
		return s.toString();
	}

	public String toString() {
		StringBuilder s = new StringBuilder();
		formatting.forEach(s::append);
		s.append(content.text());
		siblings.forEach(s::append);
		return s.toString();
	}
}
