// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.*;

public abstract class class_437 {
	protected int field_22789;
	private final List<class_339> children = new ArrayList<>();

	protected class_437() { }
	protected class_437(class_2561 title) { }
	protected void method_25426() { }

	public void method_25423(int width) {
		field_22789 = width;
		children.clear();
		method_25426();
	}

	public List<class_339> method_25396() { return children; }

	protected <T extends class_339> T method_37063(T widget) {
		children.add(widget);
		return widget;
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { children.forEach(w -> w.method_48579(context, mouseX, mouseY, delta)); }

	/**
	 * Minecraft asks each child's mouseClicked; here the first widget containing the point gets
	 * onClick.
	 */
	public boolean method_25402(double mouseX, double mouseY, int button) {
		for (class_339 w : children) {
			if (w.method_25405(mouseX, mouseY)) {
				w.method_25348(mouseX, mouseY);
				return true;
			}
		}
		return false;
	}
}
