/*
 * Core game object shared by the platform and the screens. a() sets this object as the screen
 * manager's game, shows the splash screen and starts a SplashRunnable thread that leads on to
 * resource loading and the main menu. shutdown releases those resources again. Through ItemHolder
 * it serves AndroidLauncher. getProgress and mergeProgress exchange GameData with GameSettings,
 * while setAutoSignIn and refreshSignInButtons pass sign-in state to the settings and to the
 * current screen.
 */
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
import com.brilatra.darksnakepremium.game.PlayServicesScreen;
import com.brilatra.darksnakepremium.model.Difficulty;
import com.brilatra.darksnakepremium.model.ScreenType;
import com.brilatra.darksnakepremium.platform.Controllable;
import com.brilatra.darksnakepremium.platform.ItemHolder;
import com.brilatra.darksnakepremium.platform.StateListener;

public class SnakeGame extends Game implements ItemHolder {
    /**
     * Number of worlds that mergeProgress compares, set to 1 in the static block.
     */
    public static int worldCount;
    public static boolean debugEnabled;
    public static int lastLevel;
    /**
     * Minimum splash time in milliseconds, read by ResourceLoadRunnable. The value 2000 keeps the
     * splash up for at least two seconds.
     */
    static long splashDurationMs;
    private StateListener ads;
    private Controllable gameServices;

    static {
        debugEnabled = false;
        lastLevel = 39;
        worldCount = 1;
        splashDurationMs = 2000;
    }

    /**
     * Leaves ads and gameServices null.
     */
    public SnakeGame() {
    }

    /**
     * this() runs the empty constructor first. AndroidLauncher passes null for ads.
     */
    public SnakeGame(StateListener ads, Controllable gameServices) {
        this();
        this.ads = ads;
        this.gameServices = gameServices;
    }

    // Merges the local records with the given ones, keeping the higher value of each
    @Override
    public GameData mergeProgress(GameData remote) {
        // Records are indexed [difficulty ordinal][world]. Both arrays need at least
        // Difficulty.values().length rows and worldCount columns.
        GameData worldProgress = GameSettings.getInstance().getWorldProgress();
        int[][] localRecords = worldProgress.getRecords();
        int[][] remoteRecords = remote.getRecords();
        // A fresh GameData in which only the visited record indices and the local difficulty are
        // set.
        GameData merged = new GameData();
        merged.setDifficulty(worldProgress.getDifficulty());
        for (int difficulty = 0; difficulty < Difficulty.values().length; difficulty++) {
            for (int world = 0; world < worldCount; world++) {
                // On a tie the remote value is taken, which is equal anyway. Example: local 12 and
                // remote 30 give 30, and local 30 and remote 12 also give 30.
                if (localRecords[difficulty][world] > remoteRecords[difficulty][world]) {
                    merged.setRecord(difficulty, world, localRecords[difficulty][world]);
                } else {
                    merged.setRecord(difficulty, world, remoteRecords[difficulty][world]);
                }
                // Local storage is written only when the two sides differ and the winning value is
                // neither -1 nor 255. Equal records never cause a write.
                if (localRecords[difficulty][world] != remoteRecords[difficulty][world]) {
                    if (!(merged.getRecords()[difficulty][world] == -1 || merged.getRecords()[difficulty][world] == 255)) {
                        Gdx.app.c("GdxGameServices", "Updating stored data");
                        // Example: local 12 and remote 30 makes this save 30 for that difficulty
                        // and world.
                        GameSettings.getInstance().saveScoreForDifficulty(merged.getRecords()[difficulty][world], difficulty, world);
                    }
                }
            }
        }
        // SnapshotLoadCallback compares this result with the remote data to decide whether to
        // upload it.
        return merged;
    }

    @Override
    public void a() {
        Gdx.app.a(1);
        // Taken before the splash screen is shown, so the minimum splash time counts from this
        // point.
        long startTime = System.currentTimeMillis();
        ScreenManager.getInstance().setGame(this);
        ScreenManager.getInstance().showScreen(ScreenType.SPLASH);
        // The thread only hands a ResourceLoadRunnable, with startTime passed along, to Gdx.app.a.
        new Thread(new SplashRunnable(this, startTime)).start();
        Gdx.d.a(true);
        Gdx.d.b(true);
    }

    @Override
    public void setAutoSignIn(boolean autoSignIn) {
        GameSettings.getInstance().setAutoSignIn(autoSignIn);
    }

    public void shutdown() {
        // Releases each manager that ResourceLoadRunnable loads. ItemFactory is reset rather than
        // disposed, which is also how it is loaded.
        GameSettings.getInstance().dispose();
        FontFactory.getInstance().dispose();
        GameAtlases.getInstance().dispose();
        SoundManager.getInstance().disposeAll();
        Localization.getInstance().release();
        ItemFactory.getInstance().reset();
        SnakeFactory.getInstance().dispose();
        // Unlike refreshSignInButtons, this does not check f() for null.
        f().e();
        e();
        Gdx.app.d();
    }

    public StateListener getAds() {
        return this.ads;
    }

    public Controllable getGameServices() {
        return this.gameServices;
    }

    @Override
    public void refreshSignInButtons() {
        // Only a PlayServicesScreen has buttons to refresh. Any other screen, or no screen, is
        // left alone.
        Screen screen = f();
        if (screen != null && (screen instanceof PlayServicesScreen)) {
            ((PlayServicesScreen) screen).refreshButtons();
        }
    }

    @Override
    public GameData getProgress() {
        // Reads the world progress from GameSettings, which saveGame then writes to "Snapshot-0".
        return GameSettings.getInstance().getWorldProgress();
    }
}
