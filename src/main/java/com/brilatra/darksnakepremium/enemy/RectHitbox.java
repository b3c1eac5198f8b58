package com.brilatra.darksnakepremium.enemy;

import com.badlogic.gdx.e.a.Actor;
import com.brilatra.darksnakepremium.model.EnemyType;

public class RectHitbox extends EnemyBase {
    public RectHitbox(EnemyType type) {
        super(type);
    }

    /**
     * Collides when this enemy's position lies inside the bounds of the given actor
     */
    @Override
    public boolean collidesWith(Actor snakePart) {
        // The comparisons are strict, so a point lying exactly on a boundary counts as outside.
        if (this.i() > snakePart.i() && this.i() < snakePart.n() &&
                this.j() > snakePart.j() && this.j() < snakePart.m()) {
            return true;
        } else {
            return false;
        }
    }
}
