// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.graphics.Camera;

/** Viewport: a fixed world size seen by a camera; screen points map to it through the camera. */
public abstract class c {
	private final float width, height;
	private final Camera camera;

	protected c(float width, float height, Camera camera) {
		this.width = width;
		this.height = height;
		this.camera = camera;
		camera.viewportWidth = width;
		camera.viewportHeight = height;
	}

	/** update to a screen size; the world is stretched over the whole screen, so only the centring is kept */
	public void a(int screenWidth, int screenHeight, boolean centreCamera) {
		// The screen size is ignored here; libGDX's update also sets the screen bounds and updates
		// the camera.
		if (centreCamera) camera.a.a(width / 2, height / 2, 0);
	}

	/** world width */
	public float b() {
		return width;
	}

	/** world height */
	public float c() {
		return height;
	}

	/** getCamera */
	public Camera a() {
		return camera;
	}
}
