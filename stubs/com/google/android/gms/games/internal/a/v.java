// Stand-in for Play Games, written from this game's calls.
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.snapshot.h;

/** A status-only commit result. */
class v implements h {
	final u b;
	final Status a;

	v(u owner, Status status) {
		this.b = owner;
		this.a = status;
	}

	@Override
	public Status b() {
		return this.a;
	}
}
