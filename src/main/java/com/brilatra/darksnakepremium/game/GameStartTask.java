package com.brilatra.darksnakepremium.game;

import com.brilatra.darksnakepremium.model.ScreenType;
import com.brilatra.darksnakepremium.core.ScreenManager;
import com.brilatra.darksnakepremium.core.SoundManager;

class GameStartTask implements Runnable {
    final GameScreen game;
    private final int worldIndex;
    private final int levelIndex;

    GameStartTask(GameScreen game, int worldIndex, int levelIndex) {
        this.game = game;
        this.worldIndex = worldIndex;
        this.levelIndex = levelIndex;
    }

    @Override
    public void run() {
        // The click sound plays first, then the game screen opens with the stored world and
        // level. LevelStartTask takes the same steps.
        SoundManager.getInstance().playClickSfx();
        ScreenManager.getInstance().showScreen(ScreenType.GAME_SCREEN, worldIndex, levelIndex);
    }
}
