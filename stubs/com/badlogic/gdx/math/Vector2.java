// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.math;

/** Vector2: x is {@code d}, y is {@code e}; equal by value, angles in degrees. */
public class Vector2 {
	public float d, e;

	public Vector2() {
	}

	public Vector2(float x, float y) {
		d = x;
		e = y;
	}

	public Vector2(Vector2 v) {
		this(v.d, v.e);
	}

	/** set */
	public Vector2 a(float x, float y) {
		d = x;
		e = y;
		return this;
	}

	/** copy */
	public Vector2 a() {
		return new Vector2(d, e);
	}

	/** subtract in place */
	public Vector2 b(Vector2 v) {
		d -= v.d;
		e -= v.e;
		return this;
	}

	/** angle from the x axis in degrees, 0 to 360 */
	public float b() {
		float deg = (float) Math.toDegrees(Math.atan2(e, d));
		return deg < 0 ? deg + 360 : deg;
	}

	/** distance */
	public float c(Vector2 v) {
		return (float) Math.hypot(v.d - d, v.e - e);
	}

	@Override
	public boolean equals(Object o) {
		// Using == makes 0 and -0 equal here despite different hash codes, while libGDX compares
		// float bits.
		return o instanceof Vector2 && ((Vector2) o).d == d && ((Vector2) o).e == e;
	}

	@Override
	public int hashCode() {
		return Float.hashCode(d) * 31 + Float.hashCode(e);
	}

	@Override
	public String toString() {
		return "(" + d + "," + e + ")";
	}
}
