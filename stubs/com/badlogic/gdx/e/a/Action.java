// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.e.a;

import com.badlogic.gdx.math.c;

/** Action, as the Actions factory builds it; acted by its actor until it reports that it has finished. */
public class Action {
	public static final int SEQUENCE = 0, PARALLEL = 1, REPEAT = 2, RUN = 3, DELAY = 4, SHOW = 5, REMOVE = 6,
			ALPHA = 7, MOVE_TO = 8, MOVE_BY = 9, SCALE_TO = 10, ROTATE_TO = 11, ROTATE_BY = 12;
	private final int kind;
	/** targets or amounts; for REPEAT p is the count, -1 for ever */
	private final float p, q, time;
	private final c curve;
	private final Runnable run;
	private final Action[] parts;
	private float elapsed, sa, sb;
	private boolean begun, done;
	private int index;

	public Action(int kind, float p, float q, float time, c curve, Runnable run, Action... parts) {
		this.kind = kind;
		this.p = p;
		this.q = q;
		this.time = time;
		this.curve = curve;
		this.run = run;
		this.parts = parts;
	}

	/** acts for delta seconds; true once finished (and on every later call) */
	boolean act(Actor a, float delta) {
		if (!done) done = step(a, delta);
		return done;
	}

	private boolean step(Actor a, float delta) {
		switch (kind) {
		case SEQUENCE:
			// a step that ends lets the next one start in the same frame
			while (index < parts.length && parts[index].act(a, delta)) {
				index++;
				delta = 0;
			}
			return index >= parts.length;
		case PARALLEL:
			boolean all = true;
			for (Action part : parts) all &= part.act(a, delta);
			return all;
		case REPEAT:
			if (!parts[0].act(a, delta)) return false;
			if (++index == (int) p) return true;
			parts[0].restart();
			return false;
		case RUN:
			run.run();
			return true;
		case DELAY:
			return (elapsed += delta) >= time;
		case SHOW:
			a.a(true);
			return true;
		case REMOVE:
			a.a();
			return true;
		}
		if (!begun) {
			begun = true;
			sa = kind == ALPHA ? a.color.x : kind == MOVE_TO ? a.x : kind == SCALE_TO ? a.sx : kind == ROTATE_TO ? a.rot : 0;
			sb = kind == MOVE_TO ? a.y : kind == SCALE_TO ? a.sy : 0;
		}
		elapsed += delta;
		boolean end = elapsed >= time;
		float f = end ? 1 : elapsed / time;
		if (curve != null && !end) f = curve.a(f);
		switch (kind) {
		case ALPHA:
			a.color.x = end ? p : sa + (p - sa) * f;
			break;
		case MOVE_TO:
			a.x = end ? p : sa + (p - sa) * f;
			a.y = end ? q : sb + (q - sb) * f;
			break;
		case SCALE_TO:
			a.sx = end ? p : sa + (p - sa) * f;
			a.sy = end ? q : sb + (q - sb) * f;
			break;
		case ROTATE_TO:
			a.rot = end ? p : sa + (p - sa) * f;
			break;
		case MOVE_BY:
			a.x += p * (f - sa);
			a.y += q * (f - sa);
			sa = f;
			break;
		default:
			a.rot += p * (f - sa);
			sa = f;
		}
		return end;
	}

	/** back to the start, for another round of a repeat */
	void restart() {
		elapsed = 0;
		begun = done = false;
		index = 0;
		for (Action part : parts) part.restart();
	}
}
