// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

/** Pixmap under its full name; the pixels are held by {@link m}. */
public class Pixmap extends m {
	/** decodes an encoded image (PNG) */
	public Pixmap(byte[] encoded, int offset, int len) {
		super(encoded, offset, len);
	}

	public Pixmap(FileHandle file) {
		this(file.l());
	}

	private Pixmap(byte[] encoded) {
		this(encoded, 0, encoded.length);
	}
}
