package com.brilatra.darksnakepremium.enemy.behavior;

import com.brilatra.darksnakepremium.core.GameSettings;
import com.brilatra.darksnakepremium.core.LevelMap;
import com.brilatra.darksnakepremium.enemy.EnemyBase;
import com.brilatra.darksnakepremium.enemy.MultiAnimatedEnemy;
import com.brilatra.darksnakepremium.model.AnimationType;

/**
 * Behavior that makes an octopus swim upward and fall back down, switching
 * between swim and fall animations based on vertical movement.
 */
public class OctopusSwimmer implements EnemyBehavior {

    /**
     * Enemy whose vertical movement is controlled.
     */
    private MultiAnimatedEnemy swimmer;

    /**
     * Level map used for collision checks.
     */
    private LevelMap map;

    /**
     * Multiplier from the game settings applied to swim and fall speeds.
     */
    private float unit = GameSettings.getInstance().getDifficultyMultiplier();

    /**
     * Constant downward speed while falling.
     */
    private final float fallSpeed = 200f * unit;

    /**
     * Initial upward velocity of each swim stroke.
     */
    private final float strokeSpeed = 280f * unit;

    /**
     * Current vertical velocity.
     */
    private float verticalVelocity = strokeSpeed;

    /**
     * Whether the octopus is currently falling.
     */
    private boolean falling = false;

    /**
     * At multiplier 1 a stroke starts at 280 units per second and loses 140 each second, so it
     * lasts 2 seconds and rises 280 units; falling is a steady 200 units per second.
     */
    @Override
    public void update(float delta) {
        if (falling) {
            swimmer.setY(swimmer.getY() - fallSpeed * delta);
            // Stop falling on reaching a wall cell
            if (-16776961 == map.getCell(
                    (int) swimmer.getX(1) / 10,
                    (int) swimmer.getY() / 10)) {
                // Landing on a wall cell restores full stroke velocity, so the next frame rises at
                // once.
                falling = false;
                verticalVelocity = strokeSpeed;
                swimmer.setAnimation(AnimationType.OCTOPUS_SWIM_UP);
            }
        } else {
            // Apply gravity to vertical velocity
            verticalVelocity -= (strokeSpeed / 2f) * delta;
            swimmer.setY(swimmer.getY() + verticalVelocity * delta);

            // Start falling when touching a wall cell
            if (-16776961 == map.getCell(
                    (int) swimmer.getX(1) / 10,
                    (int) swimmer.getY(2) / 10)) {
                // The wall test runs before the stroke check, so hitting a wall wins over starting
                // a new stroke in the same frame.
                falling = true;
                swimmer.setAnimation(AnimationType.OCTOPUS_FALL);
            } else if (verticalVelocity < 0) {
                // Stroke used up: start a new one
                verticalVelocity = strokeSpeed;
                swimmer.setAnimation(AnimationType.OCTOPUS_SWIM_UP);
            }
        }
    }

    @Override
    public void attach(EnemyBase actor, LevelMap map) {
        this.map = map;
        // The actor must be a MultiAnimatedEnemy; any other EnemyBase throws ClassCastException
        // here.
        this.swimmer = (MultiAnimatedEnemy) actor;
        this.swimmer.setAnimations(
                new AnimationType[]{
                    AnimationType.OCTOPUS_SWIM_UP,
                    AnimationType.OCTOPUS_FALL}
        );
        this.swimmer.setAnimation(AnimationType.OCTOPUS_SWIM_UP);
    }
}
