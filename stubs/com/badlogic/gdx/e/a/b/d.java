// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.e.a.b;

import java.util.List;

/** ButtonGroup: at least min and at most max (both 1 by default) of its buttons are checked. */
public class d {
	private final List<a> buttons;
	private int min = 1, max = 1;

	/** the last checked button stays checked, or the first when none is */
	public d(a... buttons) {
		this.buttons = List.of(buttons);
		a keep = buttons.length > 0 ? buttons[0] : null;
		for (a b : buttons) {
			if (b.checked) keep = b;
			b.checked = false;
			b.group = this;
		}
		if (keep != null) keep.checked = true;
	}

	/** setMinCheckCount */
	public void a(int n) {
		min = n;
	}

	/** setMaxCheckCount */
	public void b(int n) {
		max = n;
	}

	/** whether the button may take that state; checking one at the maximum unchecks the others */
	boolean allows(a button, boolean on) {
		int n = 0;
		for (a b : buttons) if (b.checked) n++;
		if (!on) return n > min;
		// A maximum of -1 unchecks every button here, while libGDX's ButtonGroup takes -1 as no
		// maximum.
		if (n >= max) for (a b : buttons) b.checked = false;
		return true;
	}
}
