/*
 * Keeps the show-game-controls setting in step with the options toggle button: when b receives an
 * event, it plays a click and stores gameControlsButton.E() through setShowGameControls.
 */
package com.brilatra.darksnakepremium.game;

import com.badlogic.gdx.e.a.b.g;
import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.e.a.h;
import com.brilatra.darksnakepremium.core.GameSettings;
import com.brilatra.darksnakepremium.core.SoundManager;

class GameUiToggleListener extends h {
    final OptionsScreen screen;
    private final g gameControlsButton;

    GameUiToggleListener(OptionsScreen screen, g gameControlsButton) {
        this.screen = screen;
        this.gameControlsButton = gameControlsButton;
    }

    @Override
    public boolean a(f event, float x, float y, int pointer, int button) {
        // Always true with no side effect; the click and the settings write happen only in b.
        return true;
    }

    @Override
    public void b(f event, float x, float y, int pointer, int button) {
        SoundManager.getInstance().playClickSound();
        GameSettings.getInstance().setShowGameControls(gameControlsButton.E());
    }
}
