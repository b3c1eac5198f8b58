/*
 * Handles key presses during play: for key code 4 or 67, when a play screen exists, it plays a
 * click, then calls b() on that screen if it is PLAYING, or otherwise shows level selection for
 * its world.
 */
package com.brilatra.darksnakepremium.factories;

import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.e.a.h;
import com.brilatra.darksnakepremium.core.ScreenManager;
import com.brilatra.darksnakepremium.core.SoundManager;
import com.brilatra.darksnakepremium.game.GameScreen;
import com.brilatra.darksnakepremium.model.ScreenType;

/**
 * Listener used by gameplay UI to pause or return to level selection.
 */
class GameBackListener extends h {

    @Override
    public boolean b(f event, int keyCode) {
        // Back or Backspace key
        if (4 == keyCode || 67 == keyCode) {
            GameScreen playScreen = ScreenManager.getInstance().getPlayScreen();
            // With no play screen, the key is ignored and no click is played.
            if (null != playScreen) {

                // play click
                SoundManager.getInstance()
                        .playClickSound();

                // Only PLAYING calls b(); every other state, including PAUSED, GAME_OVER and DONE,
                // returns to level selection.
                switch (playScreen.getState()) {
                    case PLAYING:
                        playScreen.b();
                        break;
                    default:
                        ScreenManager.getInstance()
                                .showScreen(ScreenType.LEVEL_SELECT,
                                        playScreen.getWorldIndex());
                        break;
                }
            }
        }
        // The superclass result is returned whether or not the key was handled.
        return super.b(event, keyCode);
    }

}
