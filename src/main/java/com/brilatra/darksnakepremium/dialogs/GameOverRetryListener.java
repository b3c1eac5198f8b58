/*
 * Handles the retry button by restarting the current play screen at the world and level it is
 * already on. Unlike the return listener, it plays no click sound.
 */
package com.brilatra.darksnakepremium.dialogs;

import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.e.a.h;
import com.brilatra.darksnakepremium.core.ScreenManager;
import com.brilatra.darksnakepremium.game.GameScreen;

class GameOverRetryListener extends h
{
    final GameOverDialog owner;
    
    GameOverRetryListener(GameOverDialog owner)
    {
        this.owner = owner;
    }
    
    @Override
    public boolean a(f event, float x, float y, int pointer, int button)
    {
        GameScreen screen = ScreenManager.getInstance().getPlayScreen();
        // Both indices come from the same screen before the restart, so the replay uses the level
        // that just ended.
        screen.restartWithLevel(screen.getWorldIndex(), screen.getLevelIndex());
        
        return false;
    }
}
