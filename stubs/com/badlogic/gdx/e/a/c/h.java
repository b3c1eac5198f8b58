// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.e.a.c;

import com.badlogic.gdx.graphics.g2d.x;

/** TextureRegionDrawable. */
public class h {
	private final x region;

	public h(x region) {
		this.region = region;
	}

	/** getRegion: the region it was made with */
	public x g() {
		return region;
	}
}
