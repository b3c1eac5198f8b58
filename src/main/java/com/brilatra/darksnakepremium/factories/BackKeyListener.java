package com.brilatra.darksnakepremium.factories;

import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.e.a.h;
import com.brilatra.darksnakepremium.game.TitleScreen;

/**
 * Listener that notifies the title screen when a back key is pressed.
 */
class BackKeyListener extends h {

    private final TitleScreen screen;

    /**
     * @param screen title screen whose exit dialog should be shown
     */
    BackKeyListener(TitleScreen screen) {
        // Fixed for this listener's lifetime.
        this.screen = screen;
    }

    @Override
    public boolean b(f event, int keyCode) {
        // Back or Backspace key
        if (4 == keyCode || 67 == keyCode) {
            screen.showExitDialog();
        }
        // The superclass result is returned whether or not the dialog was shown.
        return super.b(event, keyCode);
    }

}
