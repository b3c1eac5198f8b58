// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import com.badlogic.gdx.*;
import com.badlogic.gdx.utils.Timer;

/** The host: sets the globals, runs the frame loop on the main Looper and hands input to the processor. */
public class AndroidApplication extends Activity {
	private ApplicationListener listener;
	private final Handler loop = new Handler(Looper.getMainLooper());
	private boolean created, running, paused;
	private long last;
	private int lastW, lastH;
	private final Runnable frame = this::frame;

	/** initializeForView: sets the globals and returns the game's View, which has no parent. */
	public View a(ApplicationListener listener, AndroidApplicationConfiguration config) {
		this.listener = listener;
		View view = new View(this) {
			@Override
			public boolean onTouchEvent(MotionEvent e) {
				touch(e);
				return true;
			}
		};
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
		Gdx.app = Gdx.app = new Application(this);
		Gdx.b = new Graphics(view);
		Gdx.c = new Audio();
		Gdx.d = new Input();
		Gdx.files = Gdx.files = new Files(getAssets());
		Gdx.g = new GL20();
		start();
		return view;
	}

	private void start() {
		if (!running) {
			running = true;
			last = SystemClock.uptimeMillis();
			// Frames run on the main Looper every 16 ms of uptime, not on a GL render thread as in
			// libGDX, so game code shares its thread with Android callbacks.
			loop.postDelayed(frame, 16);
		}
	}

	private void frame() {
		if (!running)
			return;
		long now = SystemClock.uptimeMillis();
		Gdx.b.delta = (now - last) / 1000f;
		last = now;
		if (!created) {
			created = true;
			Gdx.b.delta = 0;
			listener.a();
		}
		int w = Gdx.b.a(), h = Gdx.b.b();
		if (w != lastW || h != lastH)
			listener.resize(lastW = w, lastH = h);
		Gdx.app.runPosted();
		Timer.runDue();
		listener.render();
		com.badlogic.gdx.graphics.g2d.n.endFrame();
		if (running)
			loop.postDelayed(frame, 16);
	}

	private void touch(MotionEvent e) {
		InputProcessor p = Gdx.d.processor;
		if (p == null)
			return;
		int act = e.getActionMasked(), i = e.getActionIndex();
		int x = (int) e.getX(i), y = (int) e.getY(i), id = e.getPointerId(i);
		switch (act) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			p.touchDown(x, y, id, 0);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_CANCEL:
			p.touchUp(x, y, id, 0);
			break;
		case MotionEvent.ACTION_MOVE:
			for (int k = 0; k < e.getPointerCount(); k++)
				p.touchDragged((int) e.getX(k), (int) e.getY(k), e.getPointerId(k));
		}
	}

	/** BACK, DPAD_LEFT/RIGHT and ESCAPE as libGDX key codes; -1 for any other key. */
	private static int gdxKey(int code) {
		return code == KeyEvent.KEYCODE_ESCAPE ? 131
				: code == KeyEvent.KEYCODE_BACK || code == KeyEvent.KEYCODE_DPAD_LEFT
						|| code == KeyEvent.KEYCODE_DPAD_RIGHT ? code : -1;
	}

	private boolean key(int code, boolean down) {
		int k = gdxKey(code);
		// Only BACK, ESCAPE and left and right on the pad reach the processor, and an uncaught
		// BACK does not reach it either; libGDX's Android input hands every key to the processor.
		if (k < 0 || Gdx.d == null || k == 4 && !Gdx.d.catchBack)
			return false;
		InputProcessor p = Gdx.d.processor;
		if (p != null) {
			if (down)
				p.keyDown(k);
			else
				p.keyUp(k);
		}
		return true;
	}

	@Override
	public boolean onKeyDown(int code, KeyEvent e) {
		return key(code, true) || super.onKeyDown(code, e);
	}

	@Override
	public boolean onKeyUp(int code, KeyEvent e) {
		return key(code, false) || super.onKeyUp(code, e);
	}

	@Override
	public void onPause() {
		super.onPause();
		if (created && !paused) {
			paused = true;
			listener.pause();
		}
		stop();
	}

	private void stop() {
		running = false;
		loop.removeCallbacks(frame);
	}

	/** Also ends the frame loop (exit). */
	@Override
	public void finish() {
		stop();
		super.finish();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (listener == null || isFinishing())
			return;
		if (paused) {
			paused = false;
			listener.resume();
		}
		start();
	}

	@Override
	public void onDestroy() {
		stop();
		if (created && isFinishing())
			listener.e();
		super.onDestroy();
	}
}
