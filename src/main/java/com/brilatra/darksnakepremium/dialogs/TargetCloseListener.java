package com.brilatra.darksnakepremium.dialogs;

import com.badlogic.gdx.Gdx;
import com.brilatra.darksnakepremium.core.ScreenManager;
import com.brilatra.darksnakepremium.core.SoundManager;

/**
 * Start-button handler. The press starts the level, and removing the dialog and adding control
 * buttons are left to TargetCloseRunnable.
 */
class TargetCloseListener extends com.badlogic.gdx.e.a.h {

	final TargetDialog owner;
	
	TargetCloseListener(TargetDialog owner) {
		this.owner = owner;
	}
	
	@Override
	public boolean a(com.badlogic.gdx.e.a.f event, float x,
			float y, int pointer, int button) {
		SoundManager.getInstance().playClickSound();
		ScreenManager.getInstance().getPlayScreen().startLevel();
		Gdx.app.a(new TargetCloseRunnable(this));
		return true;
	}

	@Override
	public void b(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
		// Input is re-enabled on release, after startLevel has already run on press.
		ScreenManager.getInstance().getPlayScreen().enableInput();
		super.b(event, x, y, pointer, button);
	}
	
}
