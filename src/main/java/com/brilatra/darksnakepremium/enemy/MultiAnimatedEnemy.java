/*
 * Switches an enemy between several animations keyed by AnimationType. setAnimations() fills two
 * maps with a frame array and a timed object per type, setAnimation() picks one pair and restarts
 * stateTime, and each update shows the frame chosen for stateTime. init() is left empty, so no
 * image exists after construction until the first setAnimation() call. setAnimations() and then
 * setAnimation() must both run before the first update, which reads currentAnimation and
 * currentFrames without a null check.
 */
package com.brilatra.darksnakepremium.enemy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.e.a.c.h;
import com.badlogic.gdx.graphics.g2d.a;
import com.badlogic.gdx.graphics.g2d.x;
import com.badlogic.gdx.utils.Array;
import com.brilatra.darksnakepremium.core.GameSettings;
import com.brilatra.darksnakepremium.model.AnimationType;
import com.brilatra.darksnakepremium.model.EnemyType;

import java.util.HashMap;
import java.util.Map;

/**
 * Base class for default multi animated enemy actors
 */
public class MultiAnimatedEnemy extends EnemyBase {
    protected Map animations;
    protected Map frames;

    protected a currentAnimation;
    protected h currentFrames[];

    protected float stateTime;

    /**
     * Constructor
     *
     * @param type The {@link EnemyType} for this enemy
     */
    public MultiAnimatedEnemy(EnemyType type) {
        super(type);
    }

    /**
     * The image is created on the first call to setAnimation()
     */
    @Override
    public void init() {

    }

    /**
     * Both maps are keyed by the same type, so a type listed twice replaces its earlier entries.
     */
    private void loadAnimation(AnimationType type) {
        Array regions = type.getRegions();
        h[] _frames = new h[regions.size];

        for (int i = 0; i < regions.size; i++) _frames[i] = new h((x) regions.a(i));

        this.frames.put(type, _frames);

        float animationTime = GameSettings.getInstance().getDifficultyMultiplier() * 0.075f;
        a animation = new a(animationTime, regions, type.getPlayMode());
        this.animations.put(type, animation);
    }

    /**
     * Replaces rather than extends the set: types left out of this call can no longer be chosen by
     * setAnimation().
     */
    public void setAnimations(AnimationType[] types) {
        if (this.animations != null) {
            this.animations.clear();
            this.animations = null;
        }

        if (this.frames != null) {
            this.frames.clear();
            this.frames = null;
        }

        this.animations = new HashMap();
        this.frames = new HashMap();

        for (AnimationType type : types) this.loadAnimation(type);

        Gdx.app.c("MultipleAnimationEnum", "Setted <" + types.length + "> animations on enemy of type <" + this.type.name() + ">");
    }

    public void setAnimation(AnimationType type) {
        this.currentAnimation = (a) this.animations.get(type);
        this.currentFrames = (h[]) this.frames.get(type);
        // Switching always restarts from time zero, even when the same type is set again.
        this.stateTime = 0f;

        // A missing type is only logged here; the fields stay null and nothing in this method
        // stops execution.
        if (this.currentAnimation == null || this.currentFrames == null)
            Gdx.app.a("MultipleAnimationsEnemy", "The animation <" + type.name() + "> dos not exists. Maybe you have not called setAnimations() previously or this animation has not been included in that call", new NullPointerException());

        // Only the first call creates and sizes the image, from frame 0 of that animation; later
        // switches keep that size.
        if (this.image == null) {
            this.image = new com.badlogic.gdx.e.a.b.f(this.currentFrames[0]);
            this.b(this.image);
            this.c(this.image.k(), this.image.l());
            this.image.c(1);
        }
    }

    @Override
    public void a(float delta) {
        super.a(delta);

        this.stateTime += delta;
        // The index depends on stateTime, which setAnimation() resets, so each new animation
        // starts from its own beginning.
        int frame = this.currentAnimation.a(this.stateTime);

        this.image.a(this.currentFrames[frame]);
        this.region = this.currentFrames[frame].g();
    }
}
