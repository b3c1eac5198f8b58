// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.graphics.g2d;

/** BitmapFont.HAlignment. */
public enum h {
	LEFT, CENTER, RIGHT
}
