/*
 * Click handler that plays the click sound and then has ScreenManager show the screen fixed at
 * construction; ButtonFactory.createBackButton builds one for each back button.
 */
package com.brilatra.darksnakepremium.factories;

import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.e.a.h;
import com.brilatra.darksnakepremium.core.ScreenManager;
import com.brilatra.darksnakepremium.core.SoundManager;
import com.brilatra.darksnakepremium.model.ScreenType;

class BackListener extends h {

    /**
     * Final and set once, so a given listener always leads to the same screen.
     */
    private final ScreenType screen;

    BackListener(final ScreenType screen) {
        super();
        this.screen = screen;
    }

    @Override
    public boolean a(f event, float x, float y, int pointer, int button) {
        SoundManager.getInstance().playClickSound();

        //Go to the specified screen
        ScreenManager.getInstance().showScreen(screen);
        return false;
    }
}
