// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.e.a.Actor;

/** A group: children placed where they are put, acted, drawn and hit in the order they were added. */
public class aa extends Actor {
	/** addActor: on top of the others, taken from its former parent */
	public void b(Actor actor) {
		addChild(actor);
	}
}
