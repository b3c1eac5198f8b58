/*
 * Listens on the title screen's play button: after the click sound, ScreenManager is asked for
 * LEVEL_SELECT with the extra argument 0, and a returns false.
 */
package com.brilatra.darksnakepremium.game;

import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.e.a.h;
import com.brilatra.darksnakepremium.model.ScreenType;
import com.brilatra.darksnakepremium.core.ScreenManager;
import com.brilatra.darksnakepremium.core.SoundManager;

class PlayListener extends h {
    final TitleScreen screen;

    PlayListener(TitleScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean a(f event, float x, float y, int pointer, int button) {
        SoundManager.getInstance().playClickSound();
        ScreenManager.getInstance().showScreen(ScreenType.LEVEL_SELECT, 0);
        return false;
    }
}
