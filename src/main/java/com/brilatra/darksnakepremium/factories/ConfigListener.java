/*
 * Handler for the config button that plays the click sound and opens the CONFIGURATION screen;
 * ButtonFactory.createConfigButton creates and passes it.
 */
package com.brilatra.darksnakepremium.factories;

import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.e.a.h;
import com.brilatra.darksnakepremium.core.ScreenManager;
import com.brilatra.darksnakepremium.core.SoundManager;
import com.brilatra.darksnakepremium.model.ScreenType;

class ConfigListener extends h {

    ConfigListener() {
        super();
    }

    @Override
    public boolean a(final f event, final float x, final float y, final int pointer, final int button) {
        SoundManager.getInstance().playClickSound();
        ScreenManager.getInstance().showScreen(ScreenType.CONFIGURATION);
        // Returns true, unlike the false from BackListener and DifficultyListener.
        return true;
    }
}
