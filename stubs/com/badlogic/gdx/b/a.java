// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.b;

import com.badlogic.gdx.Gdx;

/** Music: keeps its playing and looping state and logs play/stop. */
public class a {
	public final String name;
	public boolean playing, looping;

	public a(String name) {
		this.name = name;
	}

	/** setLooping */
	public void a(boolean v) {
		looping = v;
	}

	/** play */
	public void a() {
		playing = true;
		Gdx.app.c("Music", "play " + name);
	}

	/** stop */
	public void b() {
		playing = false;
		Gdx.app.c("Music", "stop " + name);
	}

	/** isPlaying */
	public boolean c() {
		return playing;
	}

	/** dispose */
	public void e() {
		// Only clears the flag; libGDX frees the player, which must not be used afterwards.
		playing = false;
	}
}
