// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.graphics;

/** OrthographicCamera. */
public class l extends Camera {
}
