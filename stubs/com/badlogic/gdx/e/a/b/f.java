// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.e.a.Actor;
import com.badlogic.gdx.e.a.c.h;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.t;

/** Image: draws a region or texture over its bounds; sized by it when made. */
public class f extends Actor {
	public f(t region) {
		setLook(region, true);
	}

	public f(Texture texture) {
		setLook(texture, true);
	}

	public f(h drawable) {
		setLook(drawable, true);
	}

	/** setDrawable, keeping the size */
	public void a(h drawable) {
		setLook(drawable, false);
	}
}
