// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

/** TextureRegion: a rectangle of a texture, x and y in pixels from the page's top left. */
public class t {
	final Texture texture;
	final int x, y, width, height;

	public t(Texture texture, int x, int y, int width, int height) {
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/** getTexture */
	public Texture c() {
		return texture;
	}

	/** getRegionX */
	public int d() {
		return x;
	}

	/** getRegionY */
	public int e() {
		return y;
	}

	public int getRegionWidth() {
		return width;
	}

	public int getRegionHeight() {
		return height;
	}

	/** the name shown in the frame record */
	public String name() {
		return texture.name;
	}
}
