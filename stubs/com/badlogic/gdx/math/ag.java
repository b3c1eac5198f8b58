// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.math;

/** Vector2: x is {@code d}, y is {@code e}; equal by value, angles in degrees. */
public class ag {
	public float d, e;

	public ag() {
	}

	public ag(float x, float y) {
		d = x;
		e = y;
	}

	public ag(ag v) {
		this(v.d, v.e);
	}

	/** set */
	public ag a(float x, float y) {
		d = x;
		e = y;
		return this;
	}

	/** copy */
	public ag a() {
		return new ag(d, e);
	}

	/** subtract in place */
	public ag b(ag v) {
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
	public float c(ag v) {
		return (float) Math.hypot(v.d - d, v.e - e);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ag && ((ag) o).d == d && ((ag) o).e == e;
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
