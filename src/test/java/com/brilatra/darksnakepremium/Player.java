/*
 * Drives AndroidLauncher under Robolectric as a device would. It advances the main looper in 16 ms
 * frames and sends touches and key events to the activity's window. It finds what to tap by
 * parsing the strings of lastFrame(), whose image entries read "image NAME X Y W H" and whose text
 * entries read "text "WORDS" X Y". Drawn y runs upward while touch y runs down from the top of the
 * 720-pixel-high display, so tap positions are flipped. report prints each new toast, dialog and
 * started activity only once, comparing against the fields it keeps.
 */
package com.brilatra.darksnakepremium;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Toast;

import com.badlogic.gdx.graphics.g2d.n;
import com.google.android.gms.games.Games;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.Set;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Plays the host's part for the start and the tests: starts AndroidLauncher under Robolectric, lets
 * frames pass, and hands it touches and keys as a device would.
 */
class Player {
	/**
	 * Kept so tests can drive lifecycle calls such as pause and resume.
	 */
	final ActivityController<AndroidLauncher> controller;
	final AndroidLauncher launcher;
	/**
	 * The last toast and dialog report printed, so later reports skip them.
	 */
	private Toast toast;
	private Dialog dialog;
	private boolean finished;

	/** Starts the game. The Play Games stand-in keeps saves and achievements for the process: each start begins with none. */
	Player() throws ReflectiveOperationException {
		// Reflection clears the static "saved" map and the "unlocked" set read from Games.g, so
		// records left by an earlier Player in the same process do not leak in.
		Field saved = Class.forName("com.google.android.gms.games.internal.a.t").getDeclaredField("saved");
		Field unlocked = Games.Achievements.class.getDeclaredField("unlocked");
		saved.setAccessible(true);
		unlocked.setAccessible(true);
		((Map<?, ?>) saved.get(null)).clear();
		((Set<?>) unlocked.get(Games.g)).clear();
		// setup runs the activity through create, start and resume before any frame passes.
		controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		launcher = controller.get();
	}

	/**
	 * w[0] names the command; tap holds 0.05 s and hold holds w[3] seconds. A missing argument
	 * throws, while an unknown command is only printed.
	 */
	void run(String[] w) throws InterruptedException {
		switch (w[0]) {
		case "wait": pass(Float.parseFloat(w[1])); break;
		case "tap": touch(w, 0.05f); break;
		case "hold": touch(w, Float.parseFloat(w[3])); break;
		case "key": key(KeyEvent.ACTION_DOWN, w[1]); key(KeyEvent.ACTION_UP, w[1]); pass(0.05f); break;
		case "keydown": key(KeyEvent.ACTION_DOWN, w[1]); pass(0.05f); break;
		case "keyup": key(KeyEvent.ACTION_UP, w[1]); pass(0.05f); break;
		case "back": launcher.onBackPressed(); pass(0.05f); break;
		case "screen":
			Object screen = screen();
			System.out.println("screen " + (screen == null ? "none" : screen.getClass().getSimpleName()));
			for (String drawn : n.lastFrame()) {
				System.out.println("  " + drawn);
			}
			break;
		default: System.out.println("unknown command " + w[0]);
		}
	}

	Object screen() {
		return ((SnakeGame) launcher.game).f();
	}

	/** Lets the frames of S seconds pass, giving the game's own threads time to post their work. */
	void pass(float seconds) throws InterruptedException {
		// Runs ceil(seconds * 1000 / 16) frames of 16 ms each. For example, 0.05 s runs the steps
		// at 0, 16, 32 and 48, so 64 ms pass. The 1 ms sleep lets the game's other threads post
		// work to the looper.
		for (int ms = 0; ms < seconds * 1000; ms += 16) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			Thread.sleep(1);
		}
	}

	/** Taps the middle of the topmost image of this name that the last frame drew. */
	void tapImage(String name) throws InterruptedException {
		// The last match wins, the one drawn on top; if none was drawn, found stays null and the
		// parse throws.
		String[] found = null;
		for (String drawn : n.lastFrame()) {
			String[] w = drawn.split(" ");
			if (w[0].equals("image") && w[1].equals(name)) {
				found = w;
			}
		}
		float x = Float.parseFloat(found[2]) + Float.parseFloat(found[4]) / 2;
		float y = Float.parseFloat(found[3]) + Float.parseFloat(found[5]) / 2;
		// Fields 2 to 5 are x, y, width and height, and 720 - y flips to touch coordinates. An
		// image at y 100 and 40 high gives centre 120 and a touch at y 600.
		touch(new String[] {"tap", "" + x, "" + (720 - y)}, 0.05f);
	}

	/** Taps just inside the start of the first text the last frame drew with these words. */
	void tapText(String text) throws InterruptedException {
		for (String drawn : n.lastFrame()) {
			if (drawn.startsWith("text \"" + text + "\" ")) {
				// Skips the 6-character prefix, the text and the 2-character closing quote and
				// space, leaving "X Y ...". 730 - y taps 10 below the drawn y after the flip.
				String[] w = drawn.substring(text.length() + 8).split(" ");
				touch(new String[] {"tap", "" + (Float.parseFloat(w[0]) + 5), "" + (730 - Float.parseFloat(w[1]))}, 0.05f);
				return;
			}
		}
		throw new AssertionError("not drawn: " + text);
	}

	/** Whether the last frame drew an image of this name or a text with these words. */
	boolean drawn(String name) {
		// The space after an image name and the quote after a text make both matches exact rather
		// than prefix matches.
		return n.lastFrame().stream().anyMatch(d -> d.startsWith("image " + name + " ") || d.startsWith("text \"" + name + "\""));
	}

	void touch(String[] w, float seconds) throws InterruptedException {
		float x = Float.parseFloat(w[1]), y = Float.parseFloat(w[2]);
		motion(MotionEvent.ACTION_DOWN, x, y);
		// The finger stays down for the given seconds, and 0.05 s passes after release so the game
		// can react.
		pass(seconds);
		motion(MotionEvent.ACTION_UP, x, y);
		pass(0.05f);
	}

	void motion(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Down time and event time are the same instant; the event goes back to the pool once
		// dispatched.
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		launcher.getWindow().getDecorView().dispatchTouchEvent(event);
		event.recycle();
	}

	void key(int action, String name) {
		// Any name other than BACK, LEFT or RIGHT is sent as ESCAPE.
		int code = name.equals("BACK") ? KeyEvent.KEYCODE_BACK : name.equals("LEFT") ? KeyEvent.KEYCODE_DPAD_LEFT
				: name.equals("RIGHT") ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_ESCAPE;
		launcher.dispatchKeyEvent(new KeyEvent(action, code));
	}

	/** Prints any new Toast, dialog and started activity, and whether the Activity has finished. */
	void report() {
		Toast latestToast = ShadowToast.getLatestToast();
		if (latestToast != null && latestToast != toast) {
			toast = latestToast;
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}
		Dialog latestDialog = ShadowDialog.getLatestDialog();
		if (latestDialog != null && latestDialog != dialog) {
			dialog = latestDialog;
			System.out.println("dialog: " + latestDialog.getClass().getSimpleName() + " " + (latestDialog instanceof AlertDialog
					? shadowOf((AlertDialog) latestDialog).getMessage() : ""));
		}
		ShadowActivity.IntentForResult started;
		// Drains every pending started activity, so each is printed once.
		while ((started = shadowOf(launcher).getNextStartedActivityForResult()) != null) {
			System.out.println("started activity: " + started.intent + " request " + started.requestCode);
		}
		if (launcher.isFinishing() && !finished) {
			finished = true;
			System.out.println("activity finished");
		}
	}
}
