/*
 * Shared base for head and segments. A node's pathIndex is where the following segment starts
 * searching along the path. The head's pathIndex is never assigned, so it stays 0, the newest
 * point. Node speed comes from the difficulty multiplier read when the node is built.
 */
package com.brilatra.darksnakepremium.snake;

import com.badlogic.gdx.graphics.g2d.x;
import com.badlogic.gdx.math.Vector2;
import com.brilatra.darksnakepremium.core.GameSettings;

/**
 * Base for the head and segments. They are linked through previous and next, and pathIndex
 * points into the snake's path.
 */
public abstract class SnakeNode extends com.badlogic.gdx.e.a.b.f {
    protected Snake snake;
    protected SnakeNode previous;
    protected SnakeNode next;
    protected int index;
    protected int pathIndex;
    private float scaleFactor = GameSettings.getInstance().getDifficultyMultiplier();
    /**
     * baseSpeed = 300 × multiplier. It is also the starting velocityX, so a new node's velocity
     * is (baseSpeed, 0).
     */
    public float baseSpeed = 300.0F * this.scaleFactor;
    protected float velocityX;
    protected float velocityY = 0.0F;

    protected SnakeNode(x snakeTextureRegion) {
        super(snakeTextureRegion);
        this.velocityX = this.baseSpeed;
        this.configure();
    }

    private void configure() {
        this.c(1);
    }

    /**
     * The queued action includes a PulseNextRunnable, so the pulse is handed to the next node and
     * on toward the tail.
     */
    public void pulse() {
        this.a(com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.c(2.0F, 2.0F, 0.3F),
                com.badlogic.gdx.e.a.a.a.a(0.3F)),
                com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.c(0.1F), com.badlogic.gdx.e.a.a.a.a(new PulseNextRunnable(this)))));
    }

    /**
     * Returns a new vector on each call, which Snake relies on when comparing positions before and
     * after an update.
     */
    public Vector2 getPosition() {
        return new Vector2(this.a(1), this.b(1));
    }

    public Snake getSnake() {
        return this.snake;
    }

    public void a(float delta) {
        super.a(delta);
    }

    /**
     * Writes the position with argument 12, the same one i() and j() read with, so the values
     * round-trip.
     */
    public void a(float x, float y) {
        super.a(x, y, 12);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setVelocity(float velocityX, float velocityY) {
        this.velocityX = velocityX;
        this.velocityY = velocityY;
    }

    public float i() {
        return super.a(12);
    }

    public float j() {
        return super.b(12);
    }
}
