// Stand-in for Play Games, written from this game's calls.
package com.google.android.gms.common.api;

public interface ResultCallback {
	void a(Result result);
}
