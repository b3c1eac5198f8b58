package com.brilatra.darksnakepremium.enemy.behavior;

import com.brilatra.darksnakepremium.core.GameSettings;
import com.brilatra.darksnakepremium.core.LevelMap;
import com.brilatra.darksnakepremium.enemy.EnemyBase;

/**
 * Behavior that bounces an enemy horizontally between solid walls.
 */
public class BouncingMover implements EnemyBehavior {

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
     * Current horizontal speed.
     */
    protected float speed = 300f * unit;

    @Override
    public void update(float delta) {
        // Row comes from the vertical midpoint: y 40 with height 20 gives 50, row 5.
        int y = (int) (actor.getY() + (actor.getHeight() / 2f)) / 10;
        int x = 0;
        // Tests the leading edge: the right edge while moving right, the left edge otherwise.
        if (speed > 0) {
            x = (int) (actor.getX() + actor.getWidth()) / 10;
        } else {
            x = (int) actor.getX() / 10;
        }
        // wall cell
        if (-16776961 == map.getCell(x, y)) {
            // Reversal happens before moving, so this same frame already steps away from the wall.
            speed = -speed;
            actor.flip((int) speed);
        }
        float distance = speed * delta;
        actor.setX(actor.getX() + distance);
    }

    @Override
    public void attach(EnemyBase actor, LevelMap map) {
        this.actor = actor;
        this.map = map;
    }

}
