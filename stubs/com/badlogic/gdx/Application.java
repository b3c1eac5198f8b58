// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx;

import android.app.Activity;
import android.content.Context;
import java.util.ArrayList;
import java.util.List;

/** The application: log, runnables for a later frame, exit and preferences. */
public class Application {
	public final Activity activity;
	public int logLevel = 2;
	private final List<Runnable> posted = new ArrayList<>();

	public Application(Activity activity) {
		this.activity = activity;
	}

	/** log (info) */
	public void c(String tag, String msg) {
		// Both log calls print to standard output at every level, whereas libGDX's Android backend
		// writes to the Android log and filters by the log level.
		System.out.println(tag + ": " + msg);
	}

	/** log (debug/error) */
	public void a(String tag, String msg) {
		System.out.println(tag + ": " + msg);
	}

	/** error */
	public void a(String tag, String msg, Throwable t) {
		System.out.println(tag + ": " + msg + (t == null ? "" : " (" + t + ")"));
	}

	/** setLogLevel; the stand-in keeps printing every line. */
	public void a(int level) {
		logLevel = level;
	}

	/** postRunnable: runs at the start of a later frame. */
	public void a(Runnable r) {
		synchronized (posted) {
			posted.add(r);
		}
	}

	public void postRunnable(Runnable r) {
		a(r);
	}

	/** Runs the runnables posted before this call (the host calls it at the start of each frame). */
	public void runPosted() {
		Runnable[] now;
		synchronized (posted) {
			now = posted.toArray(new Runnable[0]);
			posted.clear();
		}
		for (Runnable r : now)
			r.run();
	}

	/** exit: finishes the Activity. */
	public void d() {
		activity.runOnUiThread(activity::finish);
	}

	public Preferences getPreferences(String name) {
		return new Preferences(activity.getSharedPreferences(name, Context.MODE_PRIVATE));
	}
}
