// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx;

/** A screen: show a(), render a(float), resize, pause b(), resume c(), hide d(), dispose e(). */
public interface Screen {
	void a();

	void a(float delta);

	void resize(int w, int h);

	void b();

	void c();

	void d();

	void e();
}
