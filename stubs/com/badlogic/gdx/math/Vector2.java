// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.math;

/** Vector2 under its full name; the vector itself is {@link ag}. */
public class Vector2 extends ag {
	public Vector2(float x, float y) {
		super(x, y);
	}
}
