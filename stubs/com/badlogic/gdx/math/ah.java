// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.math;

/** Vector3: x, y, z are {@code a}, {@code b}, {@code c}. */
public class ah {
	public float a, b, c;

	public ah() {
	}

	public ah(float x, float y, float z) {
		a(x, y, z);
	}

	/** set */
	public ah a(float x, float y, float z) {
		a = x;
		b = y;
		c = z;
		return this;
	}
}
