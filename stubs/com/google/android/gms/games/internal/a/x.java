// Stand-in for Play Games, written from this game's calls.
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.snapshot.i;

/** A status-only result. */
class x implements i {
	final w b;
	final Status a;

	x(w owner, Status status) {
		this.b = owner;
		this.a = status;
	}

	@Override
	public Status b() {
		return this.a;
	}
}
