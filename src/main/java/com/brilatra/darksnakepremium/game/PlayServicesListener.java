/*
 * Listens on the title screen's play game services button: it plays the click sound and asks
 * ScreenManager for the PLAY_GAME_SERVICES screen with no extra argument, unlike PlayListener's
 * LEVEL_SELECT call with 0.
 */
package com.brilatra.darksnakepremium.game;

import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.e.a.h;
import com.brilatra.darksnakepremium.model.ScreenType;
import com.brilatra.darksnakepremium.core.ScreenManager;
import com.brilatra.darksnakepremium.core.SoundManager;

class PlayServicesListener extends h {
    final TitleScreen screen;

    PlayServicesListener(TitleScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean a(f event, float x, float y, int pointer, int button) {
        SoundManager.getInstance().playClickSound();
        ScreenManager.getInstance().showScreen(ScreenType.PLAY_GAME_SERVICES);
        return false;
    }
}
