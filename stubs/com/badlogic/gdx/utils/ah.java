// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.utils;

/** A pool: b() makes a new object, c() obtains one. */
public abstract class ah {
	/** newObject */
	protected abstract Object b();

	/** obtain */
	public Object c() {
		// Always a new object here; libGDX's Pool hands back freed objects first.
		return b();
	}
}
