// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.graphics.glutils;

/** ShapeRenderer.ShapeType. */
public enum p {
	Filled
}
