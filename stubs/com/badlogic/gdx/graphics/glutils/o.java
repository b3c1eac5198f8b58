// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.math.Matrix4;

/** ShapeRenderer: draws nothing. */
public class o {
	/** setProjectionMatrix */
	public void a(Matrix4 m) {
	}

	/** setTransformMatrix */
	public void b(Matrix4 m) {
	}

	/** translate */
	public void a(float x, float y, float z) {
	}

	/** begin */
	public void a(p type) {
	}

	/** setColor */
	public void a(float r, float g, float b, float a) {
	}

	/** rect */
	public void b(float x, float y, float w, float h) {
	}

	/** end */
	public void c() {
	}

	/** dispose */
	public void e() {
	}
}
