// Stand-in for Play Games, written from this game's calls.
package com.google.a.a.a;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

/** Sign-in helper: owns the client and reports to its listener on the main thread. No network. */
public class b {
	private final GoogleApiClient client = new GoogleApiClient();
	private boolean connectOnStart = true;
	private d listener;

	/**
	 * Both arguments are ignored here; the Play Games sign-in helper builds its API client from
	 * them.
	 */
	public b(Activity activity, int clients) {
	}

	/** Debug flag; nothing reads it. */
	public void a(boolean debug) {
	}

	public void c(boolean connectOnStart) {
		this.connectOnStart = connectOnStart;
	}

	public void a(d listener) {
		this.listener = listener;
	}

	/** onStart: signs in only when connect-on-start is on. */
	public void a(Activity activity) {
		if (connectOnStart) {
			f();
		}
	}

	/** onStop: the player stays signed in. */
	public void d() {
	}

	public GoogleApiClient b() {
		return client;
	}

	public boolean c() {
		return client.connected;
	}

	/** Sign out. */
	public void e() {
		client.connected = false;
	}

	/** Sign in: always succeeds. */
	public void f() {
		client.b();
		report(true);
	}

	/** Disconnect. */
	public void m() {
		client.connected = false;
	}

	/** A sign-in result (9001) reports success or failure; other requests are left alone. */
	public void a(int requestCode, int resultCode, Intent intent) {
		if (requestCode == 9001) {
			if (resultCode == Activity.RESULT_OK) {
				client.b();
			}
			report(resultCode == Activity.RESULT_OK);
		}
	}

	private void report(boolean signedIn) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (signedIn) {
				listener.b();
			} else {
				listener.a();
			}
		});
	}
}
