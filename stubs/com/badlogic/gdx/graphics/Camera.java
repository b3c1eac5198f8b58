// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.ah;

/** Camera: {@code a} is the position of the view's centre in world units. */
public class Camera {
	public final ah a = new ah();
	public float viewportWidth, viewportHeight;

	/**
	 * Screen to world: {@code v} holds screen pixels (y down) and becomes world coordinates (y up);
	 * the viewport is the rectangle at (vx, vy) from the screen's top left, vw by vh pixels.
	 */
	public ah unproject(ah v, float vx, float vy, float vw, float vh) {
		// Here vy counts from the top, while libGDX counts it from the bottom.
		return v.a(a.a + ((v.a - vx) / vw - 0.5f) * viewportWidth,
				a.b + (0.5f - (v.b - vy) / vh) * viewportHeight, 0);
	}
}
