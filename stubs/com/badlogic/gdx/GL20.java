// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx;

/** GL calls do nothing: no pixels are drawn. */
public class GL20 {
	public static final int GL_COLOR_BUFFER_BIT = 16384, GL_BLEND = 3042, GL_SRC_ALPHA = 770, GL_ONE_MINUS_SRC_ALPHA = 771;

	public void glClearColor(float r, float g, float b, float a) {
	}

	public void glClear(int mask) {
	}

	public void glEnable(int cap) {
	}

	public void glBlendFunc(int s, int d) {
	}
}
