// Stand-in for Play Games, written from this game's calls.
package com.google.a.a.a;

/** Sign-in listener: a() failed or signed out, b() signed in. Called on the main thread. */
public interface d {
	void a();

	void b();
}
