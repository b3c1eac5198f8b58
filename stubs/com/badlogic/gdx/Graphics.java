// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx;

import android.view.View;

/** Screen size (the host View's size, the display's until it is laid out) and the frame's delta. */
public class Graphics {
	public final View view;
	public float delta;

	public Graphics(View view) {
		this.view = view;
	}

	/** getWidth */
	public int a() {
		int w = view.getWidth();
		return w > 0 ? w : view.getResources().getDisplayMetrics().widthPixels;
	}

	/** getHeight */
	public int b() {
		int h = view.getHeight();
		return h > 0 ? h : view.getResources().getDisplayMetrics().heightPixels;
	}
}
