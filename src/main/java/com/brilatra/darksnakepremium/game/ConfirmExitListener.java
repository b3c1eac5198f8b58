/*
 * Handles the yes answer of the title screen's exit dialog, where TitleScreen registers it through
 * addYesListener: it plays the click sound and asks ScreenManager to stop the game.
 */
package com.brilatra.darksnakepremium.game;

import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.e.a.h;
import com.brilatra.darksnakepremium.core.ScreenManager;
import com.brilatra.darksnakepremium.core.SoundManager;

class ConfirmExitListener extends h {
    final TitleScreen screen;

    ConfirmExitListener(TitleScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean a(f event, float x, float y, int pointer, int button) {
        SoundManager.getInstance().playClickSound();
        ScreenManager.getInstance().stopGame();
        return false;
    }
}
