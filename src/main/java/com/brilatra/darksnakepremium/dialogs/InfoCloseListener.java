/*
 * Click handler for InfoDialog's OK button: each press plays the click sound, calls the owner's
 * a(false) and then a(), and returns true.
 */
package com.brilatra.darksnakepremium.dialogs;

import com.brilatra.darksnakepremium.core.SoundManager;

class InfoCloseListener extends com.badlogic.gdx.e.a.h {

	final InfoDialog owner;
	
	InfoCloseListener(InfoDialog owner) {
		this.owner = owner;
	}
	
	@Override
	public boolean a(com.badlogic.gdx.e.a.f event, float x,
			float y, int pointer, int button) {
		SoundManager.getInstance().playClickSound();
    	owner.a(false);
    	owner.a(); //close immediately
		
		return true;
	}
	
}
