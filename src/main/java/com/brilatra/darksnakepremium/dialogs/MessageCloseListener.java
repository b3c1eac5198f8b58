/*
 * Click handler owned by a ConfirmDialog: each press plays the click sound, calls owner.a(false)
 * and then owner.a(), and returns true.
 */
package com.brilatra.darksnakepremium.dialogs;

import com.brilatra.darksnakepremium.core.SoundManager;

class MessageCloseListener extends com.badlogic.gdx.e.a.h {

    final ConfirmDialog owner;
	
	MessageCloseListener(ConfirmDialog owner) {
		this.owner = owner;
	}
	
	@Override
	public boolean a(com.badlogic.gdx.e.a.f event, float x,
			float y, int pointer, int button) {
		SoundManager.getInstance().playClickSound();
        owner.a(false);
        owner.a();
		return true;
	}
	
}
