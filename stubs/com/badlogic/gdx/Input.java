// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx;

/** Input state: the processor that gets the host's events, and the key-catch flags. */
public class Input {
	public InputProcessor processor;
	public boolean catchBack, catchMenu;

	/** setCatchBackKey */
	public void a(boolean v) {
		catchBack = v;
	}

	/** setCatchMenuKey */
	public void b(boolean v) {
		catchMenu = v;
	}

	/** setInputProcessor */
	public void a(InputProcessor p) {
		processor = p;
	}
}
