/*
 * Handles the return button of MessageDialog in the same way GameOverLevelSelectListener does for
 * the game-over dialog. It plays the click sound, then opens the level select screen for the
 * current world.
 */
package com.brilatra.darksnakepremium.dialogs;

import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.e.a.h;
import com.brilatra.darksnakepremium.core.ScreenManager;
import com.brilatra.darksnakepremium.core.SoundManager;
import com.brilatra.darksnakepremium.model.ScreenType;

class LevelSelectClickListener extends h
{
    final MessageDialog owner;

    LevelSelectClickListener(MessageDialog owner)
    {
        this.owner = owner;
    }

    @Override
    public boolean a(f event, float x, float y, int pointer, int button)
    {
        SoundManager.getInstance().playClickSound();

        // getPlayScreen() must return a screen here; its result is used without a null check.
        int world = ScreenManager.getInstance().getPlayScreen().getWorldIndex();
        ScreenManager.getInstance().showScreen(ScreenType.LEVEL_SELECT, world);

        return false;
    }
}
