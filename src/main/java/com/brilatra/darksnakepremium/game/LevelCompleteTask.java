/*
 * Finishes a level on the given GameScreen. levelIndex and worldIndex are read when run is called,
 * not when the task is built.
 */
package com.brilatra.darksnakepremium.game;

import com.brilatra.darksnakepremium.model.GameState;
import com.brilatra.darksnakepremium.core.GameSettings;

class LevelCompleteTask implements Runnable {
    final GameScreen game;

    LevelCompleteTask(GameScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        // The state is set to DONE first. The score and best length are saved before the
        // level-complete message is shown.
        game.setState(GameState.DONE);

        // saveScore takes the level first and the world second.
        GameSettings.getInstance().saveScore(game.levelIndex, game.worldIndex);

        game.saveBestLength();

        game.showLevelCompleteMessage();
    }
}
