// Stand-in for Play Games, written from this game's calls.
package com.google.android.gms.common.api;

import com.google.android.gms.games.f;

/** The client: runs calls at once while connected, otherwise answers them with status 4 (sign-in required). */
public class GoogleApiClient {
	public volatile boolean connected;

	public PendingResult a(f call) {
		return new PendingResult(connected ? call.perform() : call.a(new Status(4)));
	}

	/** Connect; connecting twice changes nothing. */
	public void b() {
		connected = true;
	}
}
