// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.graphics.Camera;

/** StretchViewport. */
public class b extends c {
	public b(float width, float height, Camera camera) {
		super(width, height, camera);
	}
}
