/*
 * Runs one bubble spawn step: pooled bubbles past the limit from game.worldStage.l() are cleared,
 * then, if the pool has a free slot, one reset bubble is placed, added to the stage and set
 * rising.
 */
package com.brilatra.darksnakepremium.game;

import com.badlogic.gdx.math.aa;
import com.badlogic.gdx.utils.az;
import com.brilatra.darksnakepremium.ui.BubbleParticle;
import com.brilatra.darksnakepremium.pools.BubblePool;

class BubbleSpawnTask extends az {
    final GameScreen game;
    private final BubblePool pool;

    BubbleSpawnTask(GameScreen game, BubblePool pool) {
        this.game = game;
        this.pool = pool;
    }

    @Override
    public void run() {
        pool.clearExpired(game.worldStage.l());
        // This check has to come first because obtainBubble calls reset on whatever createBubble
        // returns, and createBubble returns null once all ten slots hold unfinished bubbles.
        if (pool.hasFreeBubble()) {
            BubbleParticle bubble = pool.obtainBubble();
            bubble.a(aa.a() * game.worldStage.k(), - bubble.k());
            game.worldStage.b(bubble);
            bubble.startRising();
        }
    }
}
