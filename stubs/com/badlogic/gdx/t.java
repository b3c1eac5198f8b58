// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx;

/** The screen under its short name. */
public interface t extends Screen {
}
