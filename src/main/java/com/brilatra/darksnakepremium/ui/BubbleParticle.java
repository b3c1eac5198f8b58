/*
 * Reusable bubble actor: reset() picks a new scale, resizes it and clears finished, and
 * startRising() uses a distance of 100 times that scale. The override of d() sets finished, so an
 * owner can poll isFinished() to know when to reuse it.
 */
package com.brilatra.darksnakepremium.ui;

import com.badlogic.gdx.e.a.b.f;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.aa;

public class BubbleParticle extends f {
    private float scale;
    /**
     * The base size is taken once in the constructor, so each reset() scales from it and sizes
     * never compound.
     */
    private final float baseWidth;
    private final float baseHeight;
    private boolean finished;

    public BubbleParticle() {
        super(new Texture("img/ui/bubble.png"));
        b(1f, 1f, 1f, 0.5f);
        baseWidth = k();
        baseHeight = l();
    }

    /**
     * Gives this bubble a new random scale and marks it as not finished
     */
    public void reset() {
        scale = aa.a(0.3f, 1f);
        d(baseWidth * scale);
        e(baseHeight * scale);
        finished = false;
    }

    public void startRising() {
        // The distance is 100 times the scale; for example, a scale of 0.3 gives 30.
        a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0f, 100f * scale, 1f)));
    }

    public boolean isFinished() {
        return finished;
    }

    @Override
    public void d() {
        finished = true;
        b();
        a();
    }
}
