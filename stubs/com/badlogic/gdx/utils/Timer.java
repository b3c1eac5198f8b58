// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.utils;

import android.os.SystemClock;
import java.util.ArrayList;
import java.util.List;

/** Timer: tasks run on the frame loop when due. */
public class Timer {
	private static final List<az> tasks = new ArrayList<>();

	/** Runs once after delay seconds. */
	public static void b(az task, float delay) {
		schedule(task, delay, -1);
	}

	/** Runs after delay seconds, then every interval seconds. */
	public static void b(az task, float delay, float interval) {
		schedule(task, delay, (long) (interval * 1000));
	}

	private static synchronized void schedule(az task, float delay, long interval) {
		task.due = SystemClock.uptimeMillis() + (long) (delay * 1000);
		task.interval = interval;
		// Scheduling a task again adds it a second time here, while libGDX's Timer refuses a task
		// that is still scheduled.
		tasks.add(task);
	}

	/** Runs the due tasks (the host calls it each frame). */
	public static void runDue() {
		long now = SystemClock.uptimeMillis();
		List<az> due = new ArrayList<>();
		synchronized (Timer.class) {
			for (az t : new ArrayList<>(tasks))
				if (t.due <= now) {
					due.add(t);
					if (t.interval < 0)
						tasks.remove(t);
					else
						t.due += Math.max(t.interval, 1);
				}
		}
		for (az t : due)
			t.run();
	}
}
