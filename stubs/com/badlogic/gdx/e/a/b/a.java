// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.e.a.b;

/** Button: a group that toggles its checked state on a click, before any listener added later hears of it. */
public class a extends aa {
	boolean checked, pressed;
	d group;

	a() {
		a(new com.badlogic.gdx.e.a.h() {
			@Override
			public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
				pressed = true;
				return true;
			}

			@Override
			public void b(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
				pressed = false;
				// No disabled state is checked; libGDX's button ignores clicks while disabled.
				if (x >= 0 && y >= 0 && x < k() && y < l()) d(!checked);
			}
		});
	}

	/** setChecked, as its button group allows */
	public void d(boolean on) {
		if (on != checked && (group == null || group.allows(this, on))) checked = on;
	}

	/** isChecked */
	public boolean E() {
		return checked;
	}
}
