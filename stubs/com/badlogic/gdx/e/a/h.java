// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.e.a;

/** InputListener: touches in its actor's coordinates, and keys. */
public class h implements d {
	@Override
	public boolean handle(f e) {
		if (e.type == f.KEY_DOWN) return a(e, e.key);
		if (e.type == f.KEY_UP) return b(e, e.key);
		float[] p = e.actor.stageToLocal(e.x, e.y);
		if (e.type == f.TOUCH_DOWN) return a(e, p[0], p[1], e.pointer, e.button);
		b(e, p[0], p[1], e.pointer, e.button);
		return true;
	}

	/** touchDown; true asks for the matching touchUp */
	public boolean a(f event, float x, float y, int pointer, int button) {
		return false;
	}

	/** touchUp */
	public void b(f event, float x, float y, int pointer, int button) {
	}

	/** keyDown */
	public boolean a(f event, int keycode) {
		return false;
	}

	/** keyUp */
	public boolean b(f event, int keycode) {
		return false;
	}
}
