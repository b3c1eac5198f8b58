package com.brilatra.darksnakepremium.factories;

import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.e.a.h;
import com.brilatra.darksnakepremium.core.SoundManager;

/**
 * Flips fxEnabled by reading the current value and writing back its opposite.
 */
class FxToggleListener extends h {

    @Override
    public boolean a(final f event, final float x, final float y, final int pointer, final int button) {
        SoundManager.getInstance().setFxEnabled(!SoundManager.getInstance().fxEnabled);
        return true;
    }
}
