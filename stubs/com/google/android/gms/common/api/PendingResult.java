// Stand-in for Play Games, written from this game's calls.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

/** A result that is already done: await returns it on any thread, a callback gets it on the main thread. */
public class PendingResult {
	private final Result result;

	PendingResult(Result result) {
		this.result = result;
	}

	public void a(ResultCallback callback) {
		new Handler(Looper.getMainLooper()).post(() -> callback.a(result));
	}

	public Result b() {
		return result;
	}
}
