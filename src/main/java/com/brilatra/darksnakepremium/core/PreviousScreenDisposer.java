/*
 * A Runnable that calls e() on the screen it was given when run. ScreenManager posts it so that
 * step happens after the new screen is set.
 */
package com.brilatra.darksnakepremium.core;

import com.badlogic.gdx.Screen;

class PreviousScreenDisposer implements Runnable {
	private final Screen previousScreen;

	final ScreenManager screenManager;

	PreviousScreenDisposer(ScreenManager screenmanager, Screen previousScreen) {
		screenManager = screenmanager;
		this.previousScreen = previousScreen;
	}

	@Override
	public void run() {
		previousScreen.e();
	}
}
