// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.utils;

import java.util.ArrayList;

/** Array: an ordered list. */
public class Array {
	private final ArrayList<Object> items = new ArrayList<>();
	public int size;

	public void add(Object o) {
		items.add(o);
		size = items.size();
	}

	/** get */
	public Object a(int i) {
		return items.get(i);
	}

	/** first */
	public Object c() {
		return items.get(0);
	}
}
