// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.e.a;

/** InputEvent: what the stage hands its listeners. */
public class f {
	static final int TOUCH_DOWN = 0, TOUCH_UP = 1, KEY_DOWN = 2, KEY_UP = 3;
	int type, pointer, button, key;
	/** stage coordinates */
	float x, y;
	/** the actor whose listener is being called */
	Actor actor;
}
