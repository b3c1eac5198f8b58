package com.brilatra.darksnakepremium.pools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.ah;
import com.brilatra.darksnakepremium.ui.BubbleParticle;

/**
 * Util class for recycling bubble instances
 */
public class BubblePool extends ah {

	/**
	 * One shared pool, created on first request while holding the class lock.
	 */
	private static BubblePool instance;
	
    /**
     * Tracked bubbles
     */
    private BubbleParticle[] bubbles = new BubbleParticle[10];

    
    private BubblePool() {
    }
    
    public static synchronized BubblePool getInstance() {
    	if (null == instance) {
    		instance = new BubblePool();
    	}
    	return instance;
    }
    
    
    /**
     * Clear the active bubbles that went past the given limit
     * @param limit the limit to use as reference
     */
    public void clearExpired(final float limit) {
        // Only bubbles that are not finished and whose j() is past the limit are touched. Null
        // slots and finished bubbles are skipped.
        for (int i = 0; i < bubbles.length; i++) {
            if (null != bubbles[i] && !bubbles[i].isFinished() && bubbles[i].j() > limit) {
                bubbles[i].d();
                Gdx.app.c("BubblePool", "Bubble cleared at <" + i + ">");
            }
        }
    }

    @Override
    protected Object b() {
        return createBubble();
    }

    @Override
    public Object c() {
        return obtainBubble();
    }

    /**
     * Create a new bubble or recycle a finished one
     *
     * @return the bubble instance, or null if all bubbles are in use
     */
    protected BubbleParticle createBubble() {
        // Scans in slot order. The first empty slot gets a new bubble, and the first finished
        // bubble is returned as it is. No more than ten are ever created, and the result is null
        // when all ten are still running.
        for (int i = 0; i < bubbles.length; i++) {
            if (null == bubbles[i]) {
                Gdx.app.a("BubblePool", "New bubble instance at <" + i + ">");
                bubbles[i] = new BubbleParticle();
                return bubbles[i];
            } else if (bubbles[i].isFinished()) {
                Gdx.app.a("BubblePool", "Recicled bubble instance at <" + i + ">");
                return bubbles[i];
            }
        }
        return null;
    }

    /**
     * Check if there are free bubbles so it can be created safely
     *
     * @return true if there is at least one bubble free
     */
    public boolean hasFreeBubble() {
        // Uses the same test as createBubble, so true means createBubble can find a slot if
        // nothing changes in between.
        for (int i = 0; i < bubbles.length; i++) {
            if (null == bubbles[i] || bubbles[i].isFinished()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Obtain a bubble from the pool and reset it
     *
     * @return the bubble instance
     */
    public BubbleParticle obtainBubble() {
        // BubbleSpawnTask calls hasFreeBubble before this, so a slot is known to exist.
        BubbleParticle bubble = createBubble();
        bubble.reset();
        return bubble;
    }
}
