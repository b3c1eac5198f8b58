// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx;

/** Engine globals; {@link h} shares these fields. */
public class Gdx {
	public static Application a, app;
	public static Graphics b;
	public static Audio c;
	public static Input d;
	public static Files e, files;
	public static GL20 g;
}
