/*
 * Each run plays the teleport sound through SoundManager, and it keeps no state of its own, so it
 * can run any number of times.
 */
package com.brilatra.darksnakepremium.game;

import com.brilatra.darksnakepremium.core.SoundManager;

class TeleportSoundTask implements Runnable {
    final GameScreen screen;

    TeleportSoundTask(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // Only plays the teleport sound. The screen field is not read here.
        SoundManager.getInstance().playTeleportSound();
    }
}
