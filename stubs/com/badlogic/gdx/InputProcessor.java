// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx;

/** Receives keys (libGDX key codes) and touches (pixels, y down). */
public interface InputProcessor {
	/**
	 * keyTyped, mouseMoved and scrolled, which libGDX's InputProcessor also declares, are absent
	 * here.
	 */
	boolean keyDown(int keycode);

	boolean keyUp(int keycode);

	boolean touchDown(int screenX, int screenY, int pointer, int button);

	boolean touchUp(int screenX, int screenY, int pointer, int button);

	boolean touchDragged(int screenX, int screenY, int pointer);
}
