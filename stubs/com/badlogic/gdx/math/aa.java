// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.math;

import java.util.Random;

/** MathUtils: random numbers (integer bounds inclusive) and trigonometry. */
public final class aa {
	private static final Random R = new Random();

	/** random in [0, 1) */
	public static float a() {
		return R.nextFloat();
	}

	/** random in [lo, hi) */
	public static float a(float lo, float hi) {
		return lo + R.nextFloat() * (hi - lo);
	}

	/** random in [0, range], inclusive */
	public static int a(int range) {
		return R.nextInt(range + 1);
	}

	/** random in [lo, hi], inclusive */
	public static int a(int lo, int hi) {
		return lo + R.nextInt(hi - lo + 1);
	}

	/** sin of radians */
	public static float a(float rad) {
		// Exact here, while libGDX's MathUtils takes sine and cosine from a lookup table.
		return (float) Math.sin(rad);
	}

	/** cos of radians */
	public static float b(float rad) {
		return (float) Math.cos(rad);
	}

	/** sin of degrees */
	public static float c(float deg) {
		return (float) Math.sin(Math.toRadians(deg));
	}
}
