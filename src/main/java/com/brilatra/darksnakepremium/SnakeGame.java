package com.brilatra.darksnakepremium;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.brilatra.darksnakepremium.data.GameData;
import com.brilatra.darksnakepremium.factories.FontFactory;
import com.brilatra.darksnakepremium.factories.ItemFactory;
import com.brilatra.darksnakepremium.factories.SnakeFactory;
import com.brilatra.darksnakepremium.core.GameAtlases;
import com.brilatra.darksnakepremium.core.GameSettings;
import com.brilatra.darksnakepremium.core.Localization;
import com.brilatra.darksnakepremium.core.ScreenManager;
import com.brilatra.darksnakepremium.core.SoundManager;
import com.brilatra.darksnakepremium.game.MainMenuScreen;
import com.brilatra.darksnakepremium.model.Difficulty;
import com.brilatra.darksnakepremium.model.ScreenType;
import com.brilatra.darksnakepremium.platform.Controllable;
import com.brilatra.darksnakepremium.platform.ItemHolder;
import com.brilatra.darksnakepremium.platform.StateListener;

public class SnakeGame extends Game implements ItemHolder {
    public static int columnCount;
    public static boolean debugEnabled;
    public static int levelCount;
    static long splashDurationMs;
    private StateListener gameData;
    private Controllable listener;

    static {
        debugEnabled = false;
        levelCount = 39;
        columnCount = 1;
        splashDurationMs = 2000;
    }

    /**
     * Leaves gameData and listener null.
     */
    public SnakeGame() {
    }

    public SnakeGame(StateListener stateListener, Controllable controllable) {
        this();
        this.gameData = stateListener;
        this.listener = controllable;
    }

    // Merges the local records with the given ones, keeping the higher value of each
    @Override
    public GameData replaceItem(GameData gameData) {
        // Records are indexed [difficulty ordinal][column]. Both arrays need at least
        // Difficulty.values().length rows and columnCount columns.
        GameData worldProgress = GameSettings.getInstance().getWorldProgress();
        int[][] records = worldProgress.getRecords();
        int[][] records2 = gameData.getRecords();
        GameData gameData2 = new GameData();
        // The difficulty always comes from the local progress, never from the given data.
        gameData2.setDifficulty(worldProgress.getDifficulty());
        for (int i = 0; i < Difficulty.values().length; i++) {
            for (int j = 0; j < columnCount; j++) {
                if (records[i][j] > records2[i][j]) {
                    gameData2.setRecord(i, j, records[i][j]);
                } else {
                    gameData2.setRecord(i, j, records2[i][j]);
                }
                // Local settings are saved whenever the two values differ. For local 120 and
                // remote 95, 120 is kept and saved; for local 80 and remote 95, 95 is saved.
                if (records[i][j] != records2[i][j]) {
                    // -1 and 255 still go into the merged result but are never passed to
                    // saveScoreForDifficulty.
                    if (!(gameData2.getRecords()[i][j] == -1 || gameData2.getRecords()[i][j] == 255)) {
                        Gdx.app.c("GdxGameServices", "Updating stored data");
                        GameSettings.getInstance().saveScoreForDifficulty(gameData2.getRecords()[i][j], i, j);
                    }
                }
            }
        }
        return gameData2;
    }

    @Override
    public void a() {
        Gdx.app.a(1);
        // The timestamp is taken before the splash shows, so the minimum splash time counts from
        // here.
        long currentTimeMillis = System.currentTimeMillis();
        ScreenManager.getInstance().setGame(this);
        ScreenManager.getInstance().showScreen(ScreenType.SPLASH);
        // Loading runs on a new thread while the splash screen is displayed.
        new Thread(new SplashRunnable(this, currentTimeMillis)).start();
        Gdx.d.a(true);
        Gdx.d.b(true);
    }

    @Override
    public void setLocked(boolean z) {
        GameSettings.getInstance().setAutoSignIn(z);
    }

    public void shutdown() {
        GameSettings.getInstance().dispose();
        FontFactory.getInstance().dispose();
        GameAtlases.getInstance().dispose();
        SoundManager.getInstance().disposeAll();
        Localization.getInstance().release();
        ItemFactory.getInstance().reset();
        SnakeFactory.getInstance().dispose();
        // Unlike reset, this does not check f() for null.
        f().e();
        e();
        Gdx.app.d();
    }

    public StateListener getGameData() {
        return this.gameData;
    }

    public Controllable getListener() {
        return this.listener;
    }

    /**
     * Only the main menu is refreshed. A null screen or any other screen is left alone.
     */
    @Override
    public void reset() {
        Screen screen = f();
        if (screen != null && (screen instanceof MainMenuScreen)) {
            ((MainMenuScreen) screen).refreshButtons();
        }
    }

    @Override
    public GameData getItem() {
        return GameSettings.getInstance().getWorldProgress();
    }
}
