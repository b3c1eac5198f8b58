// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.utils;

/** Array under its full name; {@code size} follows {@code b}. */
public class Array extends a_2 {
	public int size;

	@Override
	public void add(Object o) {
		super.add(o);
		size = b;
	}
}
