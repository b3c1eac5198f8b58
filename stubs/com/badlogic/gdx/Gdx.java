// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx;

/** Engine globals. */
public class Gdx {
	public static Application app;
	public static Graphics b;
	public static Audio c;
	public static Input d;
	public static Files files;
	public static GL20 g;
}
