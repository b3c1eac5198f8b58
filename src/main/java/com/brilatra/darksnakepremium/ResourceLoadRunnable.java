/*
 * Loads the game's shared resources and then moves from the splash screen to the main menu.
 * SplashRunnable passes it to Gdx.app.a. run initialises settings, fonts, sounds, atlases,
 * localisation, items and snakes one after another and logs each step's duration in seconds.
 * startTime is taken in SnakeGame.a before the splash screen is shown. It decides whether the menu
 * appears at once or whether a DelayedMenuTask waits out the remaining splash time.
 */
package com.brilatra.darksnakepremium;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Timer;
import com.brilatra.darksnakepremium.core.GameAtlases;
import com.brilatra.darksnakepremium.core.GameSettings;
import com.brilatra.darksnakepremium.core.Localization;
import com.brilatra.darksnakepremium.core.ScreenManager;
import com.brilatra.darksnakepremium.core.SoundManager;
import com.brilatra.darksnakepremium.factories.FontFactory;
import com.brilatra.darksnakepremium.factories.ItemFactory;
import com.brilatra.darksnakepremium.factories.SnakeFactory;
import com.brilatra.darksnakepremium.model.ScreenType;

class ResourceLoadRunnable implements Runnable {
    /**
     * Wall-clock time in milliseconds at which the splash screen was requested, compared against
     * splashDurationMs.
     */
    private final long startTime;
    final SplashRunnable splash;

    ResourceLoadRunnable(SplashRunnable splashRunnable, long startTime) {
        this.splash = splashRunnable;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        long start = System.currentTimeMillis();
        GameSettings.getInstance().init();
        long end = System.currentTimeMillis();
        // Example: a step taking 1234 ms logs 1.234. Dividing by 1000.0 keeps the fraction, where
        // integer division would log 1.
        Gdx.app.c("Resource loading ...", "Seconds on DataManager: " + ((end - start) / 1000.0));
        start = System.currentTimeMillis();
        FontFactory.getInstance().load();
        end = System.currentTimeMillis();
        Gdx.app.c("Resource loading ...", "Seconds on FontFactory: " + ((end - start) / 1000.0));
        start = System.currentTimeMillis();
        SoundManager.getInstance().loadAssets();
        end = System.currentTimeMillis();
        Gdx.app.c("Resource loading ...", "Seconds on SoundManager: " + ((end - start) / 1000.0));
        start = System.currentTimeMillis();
        GameAtlases.getInstance().loadAtlases();
        end = System.currentTimeMillis();
        Gdx.app.c("Resource loading ...", "Seconds on ImageManager: " + ((end - start) / 1000.0));
        start = System.currentTimeMillis();
        Localization.getInstance().load();
        end = System.currentTimeMillis();
        Gdx.app.c("Resource loading ...", "Seconds on MessagesManager: " + ((end - start) / 1000.0));
        start = System.currentTimeMillis();
        ItemFactory.getInstance().reset();
        end = System.currentTimeMillis();
        Gdx.app.c("Resource loading ...", "Seconds on ItemFactory: " + ((end - start) / 1000.0));
        start = System.currentTimeMillis();
        SnakeFactory.getInstance().load();
        end = System.currentTimeMillis();
        Gdx.app.c("Resource loading ...", "Seconds on SnakeFactory: " + ((end - start) / 1000.0));
        // Measured from startTime, so it also counts the time before this runnable started, not
        // only the loading above.
        long elapsed = System.currentTimeMillis() - this.startTime;
        // Keep the splash screen visible for at least the minimum duration
        if (elapsed < SnakeGame.splashDurationMs) {
            // Example: with splashDurationMs at 2000 and 1500 ms elapsed, the menu appears after
            // (2000 - 1500) / 1000 = 0.5 seconds. The long difference is divided by a float to get
            // that value.
            Timer.b(new DelayedMenuTask(this), (SnakeGame.splashDurationMs - elapsed) / 1000.0F);
        } else {
            // When loading took 2000 ms or more, the menu is shown straight away with no timer.
            ScreenManager.getInstance().showScreen(ScreenType.MAIN_MENU);
        }
    }
}
