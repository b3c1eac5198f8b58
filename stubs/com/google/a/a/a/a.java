// Stand-in for Play Games, written from this game's calls.
package com.google.a.a.a;

import android.app.Activity;
import android.app.AlertDialog;

/** Error utility for activity results. */
public final class a {
	private a() {
	}

	/** Shows a dialog with the string of the given id. */
	public static void a(Activity activity, int requestCode, int resultCode, int messageId) {
		new AlertDialog.Builder(activity).setMessage(activity.getString(messageId)).setNeutralButton(android.R.string.ok, null).show();
	}
}
