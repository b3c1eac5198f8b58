// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.a_2;
import com.badlogic.gdx.math.c;

/** Actions: builds the actions that actors run. */
public class a {
	private static a_2 make(int kind, float p, float q, float time, c curve) {
		return new a_2(kind, p, q, time, curve, null);
	}

	/** sequence */
	public static a_2 a(a_2... steps) {
		return new a_2(a_2.SEQUENCE, 0, 0, 0, null, null, steps);
	}

	/** parallel */
	public static a_2 b(a_2 one, a_2 two) {
		return new a_2(a_2.PARALLEL, 0, 0, 0, null, null, one, two);
	}

	/** repeat; count -1 repeats for ever */
	public static a_2 a(int count, a_2 action) {
		return new a_2(a_2.REPEAT, count, 0, 0, null, null, action);
	}

	/** run, once */
	public static a_2 a(Runnable runnable) {
		return new a_2(a_2.RUN, 0, 0, 0, null, runnable);
	}

	/** delay */
	public static a_2 c(float duration) {
		return make(a_2.DELAY, 0, 0, duration, null);
	}

	/** fadeOut */
	public static a_2 a(float duration) {
		return make(a_2.ALPHA, 0, 0, duration, null);
	}

	/** fadeIn */
	public static a_2 b(float duration) {
		return make(a_2.ALPHA, 1, 0, duration, null);
	}

	/** show: the actor's own a(true) */
	public static a_2 a() {
		return make(a_2.SHOW, 0, 0, 0, null);
	}

	/** removeActor */
	public static a_2 b() {
		return make(a_2.REMOVE, 0, 0, 0, null);
	}

	/** rotateTo */
	public static a_2 a(float rotation, float duration) {
		return make(a_2.ROTATE_TO, rotation, 0, duration, null);
	}

	/** rotateBy */
	public static a_2 b(float amount, float duration) {
		return make(a_2.ROTATE_BY, amount, 0, duration, null);
	}

	/** moveTo */
	public static a_2 a(float x, float y, float duration) {
		return make(a_2.MOVE_TO, x, y, duration, null);
	}

	/** moveBy */
	public static a_2 b(float dx, float dy, float duration) {
		return make(a_2.MOVE_BY, dx, dy, duration, null);
	}

	/** moveBy, interpolated */
	public static a_2 b(float dx, float dy, float duration, c curve) {
		return make(a_2.MOVE_BY, dx, dy, duration, curve);
	}

	/** scaleTo */
	public static a_2 c(float sx, float sy, float duration) {
		return make(a_2.SCALE_TO, sx, sy, duration, null);
	}

	/** scaleTo, interpolated */
	public static a_2 c(float sx, float sy, float duration, c curve) {
		return make(a_2.SCALE_TO, sx, sy, duration, curve);
	}
}
