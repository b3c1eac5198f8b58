package com.brilatra.darksnakepremium.game;

import com.brilatra.darksnakepremium.model.ScreenType;
import com.brilatra.darksnakepremium.core.ScreenManager;
import com.brilatra.darksnakepremium.core.SoundManager;

class LevelStartTask implements Runnable {
    final LevelSelectScreen screen;
    private final int worldIndex;
    private final int levelIndex;

    LevelStartTask(LevelSelectScreen screen, int worldIndex, int levelIndex) {
        this.screen = screen;
        this.worldIndex = worldIndex;
        this.levelIndex = levelIndex;
    }

    @Override
    public void run() {
        // Plays the click, then opens the game screen with the world and level that were
        // passed to startLevel. The screen field is not read.
        SoundManager.getInstance().playClickSfx();
        ScreenManager.getInstance().showScreen(ScreenType.GAME_SCREEN, worldIndex, levelIndex);
    }
}
