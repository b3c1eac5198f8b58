// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

/** Audio: music and sounds that keep their state; no file is read. */
public class Audio {
	/** newSound */
	public com.badlogic.gdx.b.c a(FileHandle f) {
		// No asset is opened, so a missing file never fails here, unlike libGDX.
		return new com.badlogic.gdx.b.c(f.path);
	}

	/** newMusic */
	public com.badlogic.gdx.b.a b(FileHandle f) {
		return new com.badlogic.gdx.b.a(f.path);
	}
}
