// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

/** Texture under its full name; the texture itself is {@link r}. */
public class Texture extends r {
	public Texture(FileHandle file) {
		super(file);
	}

	public Texture(Pixmap p) {
		super(p, "pixmap", null);
	}

	/** The filters under their full name: the constants of {@link t}. */
	public static final class TextureFilter {
		public static final t Linear = t.Linear;
	}
}
