package com.brilatra.darksnakepremium.game;

import com.brilatra.darksnakepremium.model.ScreenType;
import com.brilatra.darksnakepremium.core.ScreenManager;
import com.brilatra.darksnakepremium.core.SoundManager;

class LevelStartTask implements Runnable {
    final LevelSelectScreen screen;
    private final int level;
    private final int difficulty;

    LevelStartTask(LevelSelectScreen screen, int level, int difficulty) {
        this.screen = screen;
        this.level = level;
        this.difficulty = difficulty;
    }

    @Override
    public void run() {
        // Plays the click, then opens the game screen with the level and difficulty that were
        // passed to startLevel. The screen field is not read.
        SoundManager.getInstance().playClickSfx();
        ScreenManager.getInstance().showScreen(ScreenType.GAME_SCREEN, level, difficulty);
    }
}
