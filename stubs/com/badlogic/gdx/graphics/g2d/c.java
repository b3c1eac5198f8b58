// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.graphics.g2d;

/** Animation.PlayMode. */
public enum c {
	LOOP, LOOP_PINGPONG
}
