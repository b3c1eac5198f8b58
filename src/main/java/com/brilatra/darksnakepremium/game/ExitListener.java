/*
 * Listens on the title screen's exit button: it plays the click sound and opens the confirmation
 * through showExitDialog, which then also calls playClickSfx.
 */
package com.brilatra.darksnakepremium.game;

import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.e.a.h;
import com.brilatra.darksnakepremium.core.SoundManager;

class ExitListener extends h {
    final TitleScreen screen;

    ExitListener(TitleScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean a(f event, float x, float y, int pointer, int button) {
        SoundManager.getInstance().playClickSound();
        screen.showExitDialog();
        return false;
    }
}
