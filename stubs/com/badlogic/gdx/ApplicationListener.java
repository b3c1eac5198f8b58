// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx;

/** What the host drives: create a(), resize, render, pause, resume, dispose e(). */
public interface ApplicationListener {
	void a();

	void resize(int w, int h);

	void render();

	void pause();

	void resume();

	void e();
}
