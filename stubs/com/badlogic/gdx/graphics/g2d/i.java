// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.graphics.g2d;

/** BitmapFont.TextBounds: width {@code a}, height {@code b}. */
public class i {
	public float a, b;
}
