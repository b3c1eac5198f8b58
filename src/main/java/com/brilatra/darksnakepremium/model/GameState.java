package com.brilatra.darksnakepremium.model;

/**
 * Represents the current state of gameplay logic.
 */
public enum GameState {

    /**
     * An animation is in progress.
     */
    ANIMATING,
    /**
     * Normal gameplay updates are running.
     */
    PLAYING,
    /**
     * Gameplay updates are paused.
     */
    PAUSED,
    /**
     * Gameplay has stopped.
     */
    STOPPED,
    /**
     * The game is over.
     */
    GAME_OVER,
    /**
     * The level is finished.
     */
    DONE;

    /**
     * GameBackListener pauses only from PLAYING; every other state leads back to level selection.
     */
    private GameState() {
    }
}
