/*
 * Moves its enemy left each update at a speed fixed from the difficulty multiplier at
 * construction, and asks the play screen to remove it once the tested cell is a wall. attach must
 * come before update, since update reads actor and map.
 */
package com.brilatra.darksnakepremium.enemy.behavior;

import com.brilatra.darksnakepremium.core.GameSettings;
import com.brilatra.darksnakepremium.core.LevelMap;
import com.brilatra.darksnakepremium.core.ScreenManager;
import com.brilatra.darksnakepremium.enemy.EnemyBase;
import com.brilatra.darksnakepremium.game.GameScreen;

/**
 * Behavior that moves an enemy to the left until it reaches impassable cells,
 * then despawns it.
 */
public class LeftwardMover implements EnemyBehavior {

    /**
     * Enemy controlled by this behavior.
     */
    protected EnemyBase actor;

    /**
     * Level map used for terrain checks.
     */
    protected LevelMap map;

    /**
     * Multiplier from the game settings applied to movement speed.
     */
    protected float unit = GameSettings.getInstance().getDifficultyMultiplier();

    /**
     * Current horizontal speed in world units per second.
     */
    protected float speed = 300f * unit;

    /**
     * Speed uses the multiplier read once at construction; at multiplier 1 and delta 0.02 the
     * enemy shifts 6 units left.
     */
    @Override
    public void update(float delta) {
        // Only the final position is tested. A delta of 0.1 at speed 300 moves 30 units, skipping
        // the test for the two cells crossed in between.
        float distance = speed * delta;
        // Moves before testing, so removal happens only once the enemy is inside a wall cell.
        actor.setX(actor.getX() - distance);
        // The cast binds before the division: 57.9 becomes 57, then cell 5.
        int cellX = (int) actor.getX() / 10;
        int cellY = (int) actor.getY(1) / 10;
        // wall cell
        if (-16776961 == map.getCell(cellX, cellY)) {
            // Without a play screen nothing is removed and the enemy keeps moving.
            GameScreen game = ScreenManager.getInstance().getPlayScreen();
            if (null != game) {
                // Nothing marks the enemy removed here, so a later update repeats both the move
                // and the test.
                game.removeEnemy(actor);
            }
        }

    }

    /**
     * Only stores the references. A second call retargets the behaviour and keeps its speed.
     */
    @Override
    public void attach(EnemyBase actor, LevelMap map) {
        this.actor = actor;
        this.map = map;
    }

}
