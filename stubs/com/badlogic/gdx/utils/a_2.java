// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.utils;

import java.util.ArrayList;

/** Array: an ordered list; {@code b} is its size. */
public class a_2 {
	private final ArrayList<Object> items = new ArrayList<>();
	public int b;

	public void add(Object o) {
		items.add(o);
		b = items.size();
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
