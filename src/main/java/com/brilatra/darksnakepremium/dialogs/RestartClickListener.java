/*
 * Restart handler for PauseDialog: each press restarts the captured play screen at the world and
 * level indices it reports at click time, then returns false.
 */
package com.brilatra.darksnakepremium.dialogs;

import com.brilatra.darksnakepremium.game.GameScreen;

class RestartClickListener extends com.badlogic.gdx.e.a.h {
    final PauseDialog owner;

    private final GameScreen playScreen;

    RestartClickListener(PauseDialog dialog, GameScreen playScreen) {
        this.owner = dialog;
        this.playScreen = playScreen;
    }

    @Override
    public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
        playScreen.restartWithLevel(playScreen.getWorldIndex(), playScreen.getLevelIndex());
        return false;
    }

}
