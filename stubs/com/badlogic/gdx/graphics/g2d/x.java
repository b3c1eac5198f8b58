// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

/** TextureAtlas.AtlasRegion: a named region of an atlas page, with its index (-1 when none). */
public class x extends t {
	public final String name;
	public final int index;

	public x(Texture page, String name, int index, int x, int y, int width, int height) {
		super(page, x, y, width, height);
		this.name = name;
		this.index = index;
	}

	@Override
	public String name() {
		return name;
	}
}
