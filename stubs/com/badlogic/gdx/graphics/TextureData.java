// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

/** A texture's pixels: given at once for a Pixmap texture, (re)loaded by prepare for a file. */
public class TextureData {
	private Pixmap pixmap;
	private final FileHandle file;

	TextureData(Pixmap pixmap, FileHandle file) {
		this.pixmap = pixmap;
		this.file = file;
	}

	/** isPrepared */
	public boolean a() {
		return pixmap != null;
	}

	/** prepare: loads the file's pixels */
	public void b() {
		if (file != null) {
			pixmap = new Pixmap(file);
		}
	}

	/** consumePixmap */
	public Pixmap f() {
		// The pixmap is kept here, while libGDX's FileTextureData clears it and needs prepare
		// again.
		return pixmap;
	}
}
