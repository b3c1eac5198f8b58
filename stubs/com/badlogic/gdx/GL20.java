// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx;

/** GL calls do nothing: no pixels are drawn. */
public class GL20 {
	public void glClearColor(float r, float g, float b, float a) {
	}

	public void glClear(int mask) {
	}

	public void glEnable(int cap) {
	}

	public void glBlendFunc(int s, int d) {
	}
}
