// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx;

/** A listener that hands its calls to the current screen. */
public abstract class Game implements ApplicationListener {
	private Screen screen;

	public void resize(int w, int h) {
		if (screen != null)
			screen.resize(w, h);
	}

	public void render() {
		if (screen != null)
			screen.a(Gdx.b.delta);
	}

	public void pause() {
		if (screen != null)
			screen.b();
	}

	public void resume() {
		if (screen != null)
			screen.c();
	}

	/** dispose: hides the screen */
	public void e() {
		if (screen != null)
			screen.d();
	}

	/** getScreen */
	public Screen f() {
		return screen;
	}

	public void setScreen(Screen s) {
		if (screen != null)
			screen.d();
		screen = s;
		if (s != null) {
			s.a();
			s.resize(Gdx.b.a(), Gdx.b.b());
		}
	}
}
