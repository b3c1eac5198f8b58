/*
 * Plays the click sound, then asks ScreenManager for LEVEL_SELECT of the stored screen's world.
 * getWorldIndex is read at press time, not when the listener is made.
 */
package com.brilatra.darksnakepremium.dialogs;

import com.brilatra.darksnakepremium.core.ScreenManager;
import com.brilatra.darksnakepremium.core.SoundManager;
import com.brilatra.darksnakepremium.game.GameScreen;
import com.brilatra.darksnakepremium.model.ScreenType;

/**
 * Press handler for the level-select button. It opens LEVEL_SELECT for the world of the play
 * screen captured when listeners were bound.
 */
class PauseLevelSelectClickListener extends com.badlogic.gdx.e.a.h {
    final PauseDialog owner;

    /**
     * Must be non-null, or a press throws NullPointerException before any screen change.
     */
    private final GameScreen playScreen;

    PauseLevelSelectClickListener(PauseDialog dialog, GameScreen playScreen) {
        this.owner = dialog;
        this.playScreen = playScreen;
    }

    @Override
    public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
        // This calls playClickSound, while NextClickListener calls playClickSfx.
        SoundManager.getInstance().playClickSound();
        ScreenManager.getInstance().showScreen(ScreenType.LEVEL_SELECT, playScreen.getWorldIndex());
        return false;
    }

}
