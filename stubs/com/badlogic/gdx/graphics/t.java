// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.graphics;

/** Texture.TextureFilter. */
public enum t {
	Linear
}
