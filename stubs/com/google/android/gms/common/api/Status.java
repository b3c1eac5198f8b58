// Stand-in for Play Games, written from this game's calls.
package com.google.android.gms.common.api;

/** A status code; 0 is success. */
public final class Status {
	private final int code;

	public Status(int code) {
		this.code = code;
	}

	public boolean e() {
		// Only code 0 counts as success here; the Play services Status also counts negative codes
		// as success.
		return code == 0;
	}
}
