// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.backends.android;

/** Host settings: h = use accelerometer, i = use compass (kept, unused). */
public class AndroidApplicationConfiguration {
	public boolean h = true, i = true;
}
