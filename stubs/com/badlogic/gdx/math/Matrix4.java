// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.math;

/** A batch's projection or transform matrix; nothing is drawn, so it holds nothing. */
public class Matrix4 {
}
