package com.brilatra.darksnakepremium.factories;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.au;
import com.brilatra.darksnakepremium.core.LevelMap;
import com.brilatra.darksnakepremium.enemy.EnemyBase;
import com.brilatra.darksnakepremium.enemy.behavior.EnemyBehavior;
import com.brilatra.darksnakepremium.model.EnemyType;


/**
 * Factory responsible for creating configured enemy instances.
 */
public class EnemyFactory {

    /**
     * Singleton instance.
     */
    private static EnemyFactory instance;

    /**
     * Private constructor for singleton.
     */
    private EnemyFactory() {
    }

    /**
     * Returns the singleton enemy factory instance.
     *
     * @return shared {@link EnemyFactory} instance
     */
    public static final synchronized EnemyFactory getInstance() {
        // Synchronized, so concurrent first calls still create only one instance.
        if (null == instance) {
            instance = new EnemyFactory();
        }
        return instance;
    }

    /**
     * Creates an enemy instance for the given type, position, and level map.
     *
     * @param enemyType enemy type configuration
     * @param map active level map
     * @param position spawn position
     * @return configured enemy actor
     */
    public EnemyBase createEnemy(EnemyType enemyType, LevelMap map,
            Vector2 position) {

        EnemyBase enemy = null;
        try {
            // instantiate the enemy class through its EnemyType constructor
            enemy = (EnemyBase) com.badlogic.gdx.utils.b.b.a(enemyType.getEnemyClass(),
                    EnemyType.class).a(enemyType);
        } catch (com.badlogic.gdx.utils.b.d ex) {
            // The logged message has the form Error at enemy creation {type=NAME, position=...}.
            Gdx.app.a("EnemyFactory",
                    new au()
                            .b("Error at enemy creation {type=")
                            .b(enemyType.name())
                            .b(", position=")
                            .a(position)
                            .b("}")
                            .toString(),
                    ex);
        }
        // Placement comes before attaching behaviors, so those that capture spawn coordinates in
        // attach, such as CircularXMover, read the spawn point.
        enemy.setPosition(position.d, position.e, 1);
        // Types without behaviors get none attached.
        if (enemyType.hasBehaviors()) {
            for (EnemyBehavior behavior : enemyType.getBehaviors()) {
                // Each behavior is bound to this enemy and map before being added to it.
                behavior.attach(enemy, map);
                enemy.addBehavior(behavior);
            }
        }

        return enemy;
    }

}
