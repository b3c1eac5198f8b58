// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.graphics;

/** Color: red, green, blue, alpha are {@code u}, {@code v}, {@code w}, {@code x}, each in [0, 1]. */
public class b {
	/** WHITE and BLACK; not to be changed */
	public static final b b = new b(1, 1, 1, 1), c = new b(0, 0, 0, 1);
	public float u, v, w, x;

	public b(float r, float g, float b, float a) {
		u = clamp(r);
		v = clamp(g);
		w = clamp(b);
		x = clamp(a);
	}

	private static float clamp(float f) {
		return Math.max(0, Math.min(1, f));
	}
}
