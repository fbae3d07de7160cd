// Stand-in for Minecraft's DrawContext: prints what it draws.
package net.minecraft;

public class class_332 {
	private final class_4587 matrices = new class_4587();

	public class_4587 method_51448() { return matrices; }

	/**
	 * Ignores u, v and texture size; only placement is printed.
	 */
	public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		float[] m = matrices.top();
		System.out.println("texture " + texture + " x=" + (m[0] + m[2] * x) + " y=" + (m[1] + m[3] * y)
				+ " w=" + m[2] * width + " h=" + m[3] * height);
	}

	public void method_51438(Object textRenderer, class_2561 text, int x, int y) { System.out.println("infobulle " + text.getString() + " x=" + x + " y=" + y); }
}
