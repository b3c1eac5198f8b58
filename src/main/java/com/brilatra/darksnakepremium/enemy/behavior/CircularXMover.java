package com.brilatra.darksnakepremium.enemy.behavior;

import com.badlogic.gdx.math.aa;
import com.brilatra.darksnakepremium.core.GameSettings;
import com.brilatra.darksnakepremium.core.LevelMap;
import com.brilatra.darksnakepremium.enemy.EnemyBase;

/**
 * Behavior that moves an enemy left and right around a fixed center point.
 */
public class CircularXMover implements EnemyBehavior {

    /**
     * Enemy controlled by this behavior.
     */
    protected EnemyBase actor;

    /**
     * Level map the enemy moves in.
     */
    protected LevelMap map;

    /**
     * Multiplier from the game settings applied to angular speed.
     */
    protected float unit = GameSettings.getInstance().getDifficultyMultiplier();

    /**
     * Angular speed per second.
     */
    protected float angularSpeed = 180f * unit;

    /**
     * Accumulated angle.
     */
    protected float angle = 0f;

    /**
     * Movement amplitude in world units.
     */
    protected float radius = 120f;

    /**
     * Initial center offset captured from spawn position.
     */
    protected float offset = 0f;

    /**
     * X is recomputed from offset every frame, overwriting any other horizontal movement, while Y
     * is passed back unchanged. At multiplier 1 the angle grows by 180 each second.
     */
    @Override
    public void update(float delta) {
        angle += angularSpeed * delta;
        float sin = aa.c(angle);
        actor.setPosition(this.offset + (sin * radius), this.actor.getY());
    }

    @Override
    public void attach(EnemyBase actor, LevelMap map) {
        this.actor = actor;
        this.map = map;
        // EnemyFactory places the enemy before attaching behaviors, so offset is the spawn X.
        this.offset = actor.getX();
    }

}
