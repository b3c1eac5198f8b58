package com.brilatra.darksnakepremium.enemy.behavior;

import com.brilatra.darksnakepremium.core.LevelMap;
import com.brilatra.darksnakepremium.enemy.EnemyBase;

/**
 * Behavior contract for all enemy behaviors.
 */
public interface EnemyBehavior {

    /**
     * Updates enemy state for the current frame.
     *
     * @param delta frame time in seconds
     */
    public void update(float delta);

    /**
     * Attaches this behavior to an enemy and level map.
     *
     * @param actor enemy to control
     * @param map level map used by behavior logic
     */
    public void attach(EnemyBase actor, LevelMap map);
}
