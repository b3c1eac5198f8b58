/*
 * Handles the return button of the game-over dialog. It plays the click sound and then opens the
 * level select screen for the world of the current play screen, so the player comes back to that
 * world's list.
 */
package com.brilatra.darksnakepremium.dialogs;

import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.e.a.h;
import com.brilatra.darksnakepremium.core.ScreenManager;
import com.brilatra.darksnakepremium.core.SoundManager;
import com.brilatra.darksnakepremium.model.ScreenType;

class GameOverLevelSelectListener extends h
{
    final GameOverDialog owner;
    
    GameOverLevelSelectListener(GameOverDialog owner)
    {
        this.owner = owner;
    }
    
    @Override
    public boolean a(f event, float x, float y, int pointer, int button)
    {
        SoundManager.getInstance().playClickSound();
        
        // A play screen must exist here, because no null check is made; the world index is read
        // before the screen switch.
        int world = ScreenManager.getInstance().getPlayScreen().getWorldIndex();
        ScreenManager.getInstance().showScreen(ScreenType.LEVEL_SELECT, world);
        
        return false;
    }
}
