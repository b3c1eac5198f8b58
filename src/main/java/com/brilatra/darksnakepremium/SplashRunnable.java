/*
 * Runs on the thread that SnakeGame.a starts. It only hands a ResourceLoadRunnable, carrying the
 * splash start time, to Gdx.app.a.
 */
package com.brilatra.darksnakepremium;

import com.badlogic.gdx.Gdx;

class SplashRunnable implements Runnable {
    final SnakeGame games;
    private final long startTime;

    SplashRunnable(SnakeGame snakeGame, long startTime) {
        this.games = snakeGame;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        Gdx.app.a(new ResourceLoadRunnable(this, this.startTime));
    }
}
