/*
 * The dialog's a() runs first. getPlayScreen() is used with no null check, so a play screen must
 * exist whenever run is called.
 */
package com.brilatra.darksnakepremium.dialogs;

import com.brilatra.darksnakepremium.core.ScreenManager;

/**
 * Calls a() on the TargetDialog reached through owner.owner, then adds the play screen's control
 * buttons.
 */
class TargetCloseRunnable implements Runnable {

	final TargetCloseListener owner;
	
	TargetCloseRunnable(TargetCloseListener owner) {
		this.owner = owner;
	}
	
	@Override
	public void run() {
		owner.owner.a();
        ScreenManager.getInstance().getPlayScreen().addControlButtons();
	}

}
