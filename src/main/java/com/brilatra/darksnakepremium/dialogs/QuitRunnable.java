package com.brilatra.darksnakepremium.dialogs;

import com.brilatra.darksnakepremium.core.ScreenManager;

/**
 * Calls a() on the TargetDialog reached through owner.owner, then adds the play screen's control
 * buttons.
 */
class QuitRunnable implements Runnable {

	final TargetCloseListener owner;
	
	QuitRunnable(TargetCloseListener owner) {
		this.owner = owner;
	}
	
	@Override
	public void run() {
		owner.owner.a();
        ScreenManager.getInstance().getPlayScreen().addControlButtons();
	}

}
