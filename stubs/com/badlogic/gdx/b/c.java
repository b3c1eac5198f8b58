// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.b;

import com.badlogic.gdx.Gdx;

/** Sound: logs each play. */
public class c {
	public final String name;

	public c(String name) {
		this.name = name;
	}

	/** play */
	public long a() {
		Gdx.app.c("Sound", "play " + name);
		// Always returns id 0, whereas libGDX returns a fresh id for each play, or -1 on failure.
		return 0;
	}

	/** dispose */
	public void e() {
	}
}
