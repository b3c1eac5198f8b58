package com.brilatra.darksnakepremium.core;

import com.badlogic.gdx.e.a.Actor;
import com.brilatra.darksnakepremium.model.Alignment;

public class Layout {
    /**
     * Takes a fraction of the width: 0.5 gives 640 and 1 gives 1280.
     */
    public static float scaleX(float fraction) {
        return fraction * 1280f;
    }

    /**
     * Also takes a fraction: 0.25 gives 180 and 1 gives 720.
     */
    public static float scaleY(float fraction) {
        return fraction * 720f;
    }
    /**
     * These 1280 by 720 values must stay equal to the factors in scaleX and scaleY.
     */
    public static com.badlogic.gdx.utils.c.c createViewport() {
        return new com.badlogic.gdx.utils.c.b(1280f, 720f, new com.badlogic.gdx.graphics.l());
    }

    public static void centerActor(Actor actor, float x, float y) {
        actor.a(scaleX(x) - actor.k() / 2f, scaleY(y) - actor.l() / 2f);
    }

    /**
     * Any alignment that a switch does not list keeps the scaled point on that axis. For example,
     * LEFT leaves posX at baseX and BOTTOM leaves posY at baseY.
     */
    public static void anchorActor(Actor actor, float x, float y, Alignment alignment) {
        float baseX = scaleX(x);
        float baseY = scaleY(y);
        float posX = baseX;
        float posY = baseY;
        // Ajustement horizontal
        switch (alignment) {
            case CENTER:
            case TOP:
            case BOTTOM:
                posX = baseX - actor.k() / 2f;
                break;
            case RIGHT:
            case TOP_RIGHT:
            case BOTTOM_RIGHT:
                posX = baseX - actor.k();
                break;
        }
        // Ajustement vertical
        switch (alignment) {
            case CENTER:
            case LEFT:
            case RIGHT:
                posY = baseY - actor.l() / 2f;
                break;
            case TOP:
            case TOP_LEFT:
            case TOP_RIGHT:
                posY = baseY - actor.l();
                break;
        }

        actor.a(posX, posY);
    }
}
