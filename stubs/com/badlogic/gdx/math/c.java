// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.math;

/** Interpolation: maps a tween's progress 0..1 to its eased progress; p sine in, y circle in, z circle out, I bounce out. */
public class c {
	public static final c p = new c(0), y = new c(1), z = new c(2), I = new c(3);
	private final int kind;

	private c(int kind) {
		this.kind = kind;
	}

	/** apply */
	public float a(float t) {
		switch (kind) {
		case 0:
			return 1 - (float) Math.cos(t * Math.PI / 2);
		case 1:
			return 1 - (float) Math.sqrt(1 - t * t);
		case 2:
			return (float) Math.sqrt(1 - (t - 1) * (t - 1));
		}
		// four falling arcs, each lower than the one before
		float k = 7.5625f;
		// libGDX's bounceOut uses its own arc widths and heights, so its values differ from these.
		if (t < 1 / 2.75f) return k * t * t;
		if (t < 2 / 2.75f) return k * (t -= 1.5f / 2.75f) * t + 0.75f;
		if (t < 2.5f / 2.75f) return k * (t -= 2.25f / 2.75f) * t + 0.9375f;
		return k * (t -= 2.625f / 2.75f) * t + 0.984375f;
	}
}
