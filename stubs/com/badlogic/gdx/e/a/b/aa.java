// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.e.a.b_2;

/** A group: children placed where they are put, acted, drawn and hit in the order they were added. */
public class aa extends b_2 {
	/** addActor: on top of the others, taken from its former parent */
	public void b(b_2 actor) {
		addChild(actor);
	}
}
