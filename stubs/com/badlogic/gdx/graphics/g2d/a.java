// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.utils.Array;

/** Animation: picks the frame for a time. */
public class a {
	private final float frameDuration;
	private final int frames;
	private final c mode;

	public a(float frameDuration, Array keyFrames, c mode) {
		this.frameDuration = frameDuration;
		frames = keyFrames.size;
		this.mode = mode;
	}

	/** getKeyFrameIndex */
	public int a(float stateTime) {
		int i = (int) (stateTime / frameDuration);
		if (frames < 2) {
			return 0;
		}
		if (mode == c.LOOP) {
			return i % frames;
		}
		i %= 2 * frames - 2;
		return i < frames ? i : 2 * frames - 2 - i;
	}
}
