// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.e.a.c.h;

/** ImageButton: shows its up, pressed or checked image; sized by the up image. */
public class g extends a {
	private final h up, down, on;

	public g(h up) {
		this(up, null, null);
	}

	public g(h up, h down) {
		this(up, down, null);
	}

	public g(h up, h down, h checked) {
		this.up = up;
		this.down = down;
		on = checked;
		setLook(up, true);
	}

	@Override
	public void a(com.badlogic.gdx.graphics.g2d.d batch, float parentAlpha) {
		setLook(checked && on != null ? on : pressed && down != null ? down : up, false);
		super.a(batch, parentAlpha);
	}
}
