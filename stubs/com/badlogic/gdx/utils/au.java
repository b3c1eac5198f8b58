// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.utils;

/** A string builder with chained appends. */
public class au {
	private final StringBuilder sb;

	public au() {
		sb = new StringBuilder();
	}

	public au(String s) {
		sb = new StringBuilder(s);
	}

	/** append(String) */
	public au b(String s) {
		sb.append(s);
		return this;
	}

	/** append(Object) */
	public au a(Object o) {
		sb.append(o);
		return this;
	}

	@Override
	public String toString() {
		return sb.toString();
	}
}
