// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx;

/** The globals under their short name: the same static fields as {@link Gdx}. */
public class h extends Gdx {
}
