// Stand-in for Minecraft's MatrixStack, in 2D.
package net.minecraft;

import java.util.*;

public class class_4587 {
	private final Deque<float[]> stack = new ArrayDeque<>(List.of(new float[] {0, 0, 1, 1}));

	float[] top() { return stack.peek(); }
	public void method_22903() { stack.push(top().clone()); }
	public void method_22909() { stack.pop(); }

	/**
	 * z is ignored, unlike Minecraft's 3D translate.
	 */
	public void method_46416(float x, float y, float z) {
		float[] m = top();
		m[0] += m[2] * x;
		m[1] += m[3] * y;
	}

	public void method_22905(float x, float y, float z) {
		float[] m = top();
		m[2] *= x;
		m[3] *= y;
	}
}
