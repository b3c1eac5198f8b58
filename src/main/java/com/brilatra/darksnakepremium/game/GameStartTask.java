package com.brilatra.darksnakepremium.game;

import com.brilatra.darksnakepremium.model.ScreenType;
import com.brilatra.darksnakepremium.core.ScreenManager;
import com.brilatra.darksnakepremium.core.SoundManager;

class GameStartTask implements Runnable {
    final GameScreen game;
    private final int level;
    private final int difficulty;

    GameStartTask(GameScreen game, int level, int difficulty) {
        this.game = game;
        this.level = level;
        this.difficulty = difficulty;
    }

    @Override
    public void run() {
        // The click sound plays first, then the game screen opens with the stored level and
        // difficulty. LevelStartTask takes the same steps.
        SoundManager.getInstance().playClickSfx();
        ScreenManager.getInstance().showScreen(ScreenType.GAME_SCREEN, level, difficulty);
    }
}
