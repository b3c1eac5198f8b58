// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.utils;

/** The timer under its real name (see {@link ay}). */
public class Timer extends ay {
}
