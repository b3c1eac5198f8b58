/*
 * Builds frame objects from the enemy type's regions in init(), which the EnemyBase constructor
 * calls, so these fields have no initializers that would overwrite that work afterwards. Each
 * update then adds delta to stateTime, turns it into a frame index and shows the frame at that
 * index.
 */
package com.brilatra.darksnakepremium.enemy;

import com.badlogic.gdx.e.a.c.h;
import com.badlogic.gdx.graphics.g2d.a;
import com.badlogic.gdx.graphics.g2d.x;
import com.badlogic.gdx.utils.Array;
import com.brilatra.darksnakepremium.core.GameSettings;
import com.brilatra.darksnakepremium.model.EnemyType;

/**
 * Base class for default animated enemy actors
 */
public class AnimatedEnemy extends EnemyBase {
    protected h frames[];
    protected float stateTime;
    protected a animation;

    /**
     * Constructor
     *
     * @param type The {@link EnemyType} for this enemy
     */
    public AnimatedEnemy(EnemyType type) {
        super(type);
    }

    @Override
    public void init() {
        Array regions = this.type.getRegions();
        this.frames = new h[regions.size];

        for (int i = 0; i < regions.size; i++) this.frames[i] = new h((x) regions.a(i));

        // Frame time grows with the difficulty multiplier: a multiplier of 2 gives 0.15 per frame,
        // and a multiplier of 1 gives 0.075.
        float animationTime = GameSettings.getInstance().getDifficultyMultiplier() * 0.075f;
        this.animation = new a(animationTime, regions, this.type.getPlayMode());
        this.region = (x) regions.c();
        this.image = new com.badlogic.gdx.e.a.b.f(this.frames[0]);
        this.b(this.image);
        this.c(this.image.k(), this.image.l());
        this.image.c(1);
    }

    @Override
    public void a(float delta) {
        super.a(delta);

        this.stateTime += delta;
        int frame = this.animation.a(this.stateTime);

        this.image.a(this.frames[frame]);
        // region must follow the shown frame because collidesWith() samples atlas pixels from it.
        this.region = this.frames[frame].g();
    }
}
