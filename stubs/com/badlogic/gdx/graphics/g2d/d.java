// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Matrix4;

/** Batch: draws are recorded, not painted (see {@link n}). */
public interface d {
	/** begin */
	void a();

	/** end */
	void b();

	/** projection matrix */
	Matrix4 d();

	/** transform matrix */
	Matrix4 f();

	/** draw a texture at x, y with size w, h */
	void a(Texture texture, float x, float y, float w, float h);

	/** draw a region at x, y with size w, h */
	void a(t region, float x, float y, float w, float h);

	/** draw a text whose top left is x, y */
	void text(CharSequence text, float x, float y);
}
