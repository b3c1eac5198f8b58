// Stand-in for Play Games, written from this game's calls.
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/** A Games call: perform() does the work, a(Status) gives the typed failure result. */
public abstract class f {
	protected f(GoogleApiClient client) {
	}

	public abstract Result a(Status status);

	public abstract Result perform();
}
