// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.utils.b;

/** ClassReflection. */
public class b {
	/** getConstructor */
	public static c a(Class<?> type, Class<?>... params) throws d {
		try {
			return new c(type.getConstructor(params));
		} catch (Exception ex) {
			throw new d("No constructor in " + type.getName(), ex);
		}
	}
}
