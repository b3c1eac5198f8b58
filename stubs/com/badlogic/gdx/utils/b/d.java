// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.utils.b;

/** ReflectionException. */
public class d extends Exception {
	public d(String msg, Throwable cause) {
		super(msg, cause);
	}
}
