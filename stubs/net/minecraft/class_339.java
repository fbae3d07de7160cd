// Stand-in for Minecraft's ClickableWidget.
package net.minecraft;

public abstract class class_339 {
	private final int x, y, width, height;
	private final class_2561 message;

	public class_339(int x, int y, int width, int height, class_2561 message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public int method_46426() { return x; }
	public int method_46427() { return y; }
	public int method_25368() { return width; }
	public int method_25364() { return height; }
	/**
	 * Minecraft's check also needs the widget active and visible; here bounds alone decide.
	 */
	public boolean method_25405(double mouseX, double mouseY) { return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height; }
	public void method_25348(double mouseX, double mouseY) { }

	protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);

	protected abstract void method_47399(class_6382 builder);

	public String toString() {
		return "bouton " + message.getString() + " x=" + x + " y=" + y + " w=" + width + " h=" + height;
	}
}
