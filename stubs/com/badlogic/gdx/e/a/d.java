// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.e.a;

/** EventListener. */
public interface d {
	/** true when the listener takes the event (for a touchDown: wants its touchUp) */
	boolean handle(f event);
}
