// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.utils;

/** A timer task, run on the frame loop by {@link Timer}. */
public abstract class az implements Runnable {
	long due, interval = -1;
}
