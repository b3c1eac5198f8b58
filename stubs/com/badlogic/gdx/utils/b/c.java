// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.utils.b;

import java.lang.reflect.Constructor;

/** A constructor found by {@link b}. */
public class c {
	private final Constructor<?> ctor;

	c(Constructor<?> ctor) {
		this.ctor = ctor;
	}

	/** newInstance */
	public Object a(Object... args) throws d {
		try {
			return ctor.newInstance(args);
		} catch (Exception ex) {
			throw new d("Could not make a " + ctor.getDeclaringClass().getName(), ex);
		}
	}
}
