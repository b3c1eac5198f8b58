// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.Action;
import com.badlogic.gdx.math.c;

/** Actions: builds the actions that actors run. */
public class a {
	private static Action make(int kind, float p, float q, float time, c curve) {
		// Each call builds a new action, whereas libGDX takes actions from a pool and frees them
		// when they are done.
		return new Action(kind, p, q, time, curve, null);
	}

	/** sequence */
	public static Action a(Action... steps) {
		return new Action(Action.SEQUENCE, 0, 0, 0, null, null, steps);
	}

	/** parallel */
	public static Action b(Action one, Action two) {
		// Takes exactly two actions; libGDX's parallel accepts any number.
		return new Action(Action.PARALLEL, 0, 0, 0, null, null, one, two);
	}

	/** repeat; count -1 repeats for ever */
	public static Action a(int count, Action action) {
		return new Action(Action.REPEAT, count, 0, 0, null, null, action);
	}

	/** run, once */
	public static Action a(Runnable runnable) {
		return new Action(Action.RUN, 0, 0, 0, null, runnable);
	}

	/** delay */
	public static Action c(float duration) {
		return make(Action.DELAY, 0, 0, duration, null);
	}

	/** fadeOut */
	public static Action a(float duration) {
		return make(Action.ALPHA, 0, 0, duration, null);
	}

	/** fadeIn */
	public static Action b(float duration) {
		return make(Action.ALPHA, 1, 0, duration, null);
	}

	/** show: the actor's own a(true) */
	public static Action a() {
		return make(Action.SHOW, 0, 0, 0, null);
	}

	/** removeActor */
	public static Action b() {
		return make(Action.REMOVE, 0, 0, 0, null);
	}

	/** rotateTo */
	public static Action a(float rotation, float duration) {
		return make(Action.ROTATE_TO, rotation, 0, duration, null);
	}

	/** rotateBy */
	public static Action b(float amount, float duration) {
		return make(Action.ROTATE_BY, amount, 0, duration, null);
	}

	/** moveTo */
	public static Action a(float x, float y, float duration) {
		return make(Action.MOVE_TO, x, y, duration, null);
	}

	/** moveBy */
	public static Action b(float dx, float dy, float duration) {
		return make(Action.MOVE_BY, dx, dy, duration, null);
	}

	/** moveBy, interpolated */
	public static Action b(float dx, float dy, float duration, c curve) {
		return make(Action.MOVE_BY, dx, dy, duration, curve);
	}

	/** scaleTo */
	public static Action c(float sx, float sy, float duration) {
		return make(Action.SCALE_TO, sx, sy, duration, null);
	}

	/** scaleTo, interpolated */
	public static Action c(float sx, float sy, float duration, c curve) {
		return make(Action.SCALE_TO, sx, sy, duration, curve);
	}
}
