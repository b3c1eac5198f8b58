// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.e.a;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.e.a.b.aa;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.n;
import com.badlogic.gdx.math.ah;
import com.badlogic.gdx.utils.c.c;
import java.util.ArrayList;
import java.util.List;

/**
 * Stage: a root group in a world seen through a viewport; takes input as the input processor, hands
 * touches to the topmost actor under them and bubbles them up to the root.
 */
public class j implements InputProcessor {
	private final c viewport;
	private final Actor root = new aa();
	private final n batch = new n();
	/** listeners that took a touchDown and wait for its touchUp */
	private final List<Focus> focus = new ArrayList<>();

	private record Focus(d listener, Actor actor, int pointer, int button) {
	}

	public j(c viewport) {
		this.viewport = viewport;
		viewport.a(Gdx.b.a(), Gdx.b.b(), true);
	}

	/** setDebugAll: nothing is painted, so nothing to outline */
	public void a(boolean debug) {
	}

	/** act */
	public void b(float delta) {
		root.a(delta);
	}

	/** draw, as the camera sees it */
	public void f() {
		Camera cam = viewport.a();
		batch.a();
		root.a(new Actor.Moved(batch, viewport.b() / 2 - cam.a.a, viewport.c() / 2 - cam.a.b, 1, 1), 1);
		batch.b();
	}

	/** dispose */
	public void e() {
		batch.e();
	}

	/** getViewport */
	public c j() {
		return viewport;
	}

	/** world width */
	public float k() {
		return viewport.b();
	}

	/** world height */
	public float l() {
		return viewport.c();
	}

	/** getCamera: the viewport's */
	public Camera m() {
		return viewport.a();
	}

	/** addActor */
	public void b(Actor actor) {
		root.addChild(actor);
	}

	/** addListener on the root */
	public void a(d listener) {
		root.a(listener);
	}

	/** addAction on the root */
	public void a(Action action) {
		root.a(action);
	}

	private f event(int type, int screenX, int screenY, int pointer, int button) {
		// The whole window is taken as the viewport's screen area, while libGDX's Viewport
		// unprojects through its own screen bounds, so letterboxed views map touches differently
		// here.
		ah v = viewport.a().unproject(new ah(screenX, screenY, 0), 0, 0, Gdx.b.a(), Gdx.b.b());
		f e = new f();
		e.type = type;
		e.x = v.a;
		e.y = v.b;
		e.pointer = pointer;
		e.button = button;
		return e;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		f e = event(f.TOUCH_DOWN, screenX, screenY, pointer, button);
		Actor target = root.hit(e.x, e.y);
		List<Actor> path = new ArrayList<>();
		for (Actor a = target == null ? root : target; a != null; a = a.parent) path.add(a);
		boolean taken = false;
		for (Actor a : path)
			for (d l : a.listeners.toArray(new d[0])) {
				e.actor = a;
				if (l.handle(e)) {
					focus.add(new Focus(l, a, pointer, button));
					taken = true;
				}
			}
		return taken;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		f e = event(f.TOUCH_UP, screenX, screenY, pointer, button);
		boolean any = false;
		for (Focus t : focus.toArray(new Focus[0]))
			if (t.pointer == pointer && t.button == button && focus.remove(t)) {
				e.actor = t.actor;
				t.listener.handle(e);
				any = true;
			}
		return any;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		// Drags reach no listener here, while libGDX's Stage hands them to the listeners holding
		// touch focus for that pointer.
		return false;
	}

	@Override
	public boolean keyDown(int keycode) {
		return key(f.KEY_DOWN, keycode);
	}

	@Override
	public boolean keyUp(int keycode) {
		return key(f.KEY_UP, keycode);
	}

	private boolean key(int type, int keycode) {
		f e = new f();
		e.type = type;
		e.key = keycode;
		e.actor = root;
		boolean taken = false;
		for (d l : root.listeners.toArray(new d[0])) taken |= l.handle(e);
		return taken;
	}
}
