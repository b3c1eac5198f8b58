package com.brilatra.darksnakepremium.enemy.behavior;

import com.brilatra.darksnakepremium.core.GameSettings;
import com.brilatra.darksnakepremium.core.LevelMap;
import com.brilatra.darksnakepremium.enemy.EnemyBase;

/**
 * Behavior that bounces an enemy vertically between solid cells.
 */
public class VerticalBouncer implements EnemyBehavior {

    /**
     * Enemy controlled by this behavior.
     */
    protected EnemyBase actor;

    /**
     * Level map used for collision checks.
     */
    protected LevelMap map;

    /**
     * Multiplier from the game settings applied to movement speed.
     */
    protected float unit = GameSettings.getInstance().getDifficultyMultiplier();

    /**
     * Current vertical speed.
     */
    protected float speed = 280f * unit;

    @Override
    public void update(float delta) {
        // Column comes from the horizontal midpoint: x 40 with width 20 gives 50, column 5.
        int x = (int) (actor.getX() + (actor.getWidth() / 2f)) / 10;
        int y = 0;
        // Tests the leading edge: the top while speed is positive, the bottom otherwise.
        if (speed > 0) {
            y = (int) (actor.getY() + actor.getHeight()) / 10;
        } else {
            y = (int) actor.getY() / 10;
        }
        // wall cell
        if (-16776961 == map.getCell(x, y)) {
            // Reversal happens before moving, so this same frame already steps away from the wall.
            speed = -speed;
        }
        float distance = speed * delta;
        actor.setPosition(actor.getX(), actor.getY() + distance);
    }

    @Override
    public void attach(EnemyBase actor, LevelMap map) {
        this.actor = actor;
        this.map = map;
    }

}
