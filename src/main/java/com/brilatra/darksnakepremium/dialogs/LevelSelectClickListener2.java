package com.brilatra.darksnakepremium.dialogs;

import com.brilatra.darksnakepremium.core.ScreenManager;
import com.brilatra.darksnakepremium.core.SoundManager;
import com.brilatra.darksnakepremium.game.GameScreen;
import com.brilatra.darksnakepremium.model.ScreenType;

/**
 * Press handler for the level-select button. It opens LEVEL_SELECT for the world of the play
 * screen captured when listeners were bound.
 */
class LevelSelectClickListener2 extends com.badlogic.gdx.e.a.h {
    final PauseDialog owner;

    private final GameScreen levelState;

    LevelSelectClickListener2(PauseDialog dialog, GameScreen levelState) {
        this.owner = dialog;
        this.levelState = levelState;
    }

    @Override
    public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
        SoundManager.getInstance().playClickSound();
        ScreenManager.getInstance().showScreen(ScreenType.LEVEL_SELECT, levelState.getWorldIndex());
        return false;
    }

}
