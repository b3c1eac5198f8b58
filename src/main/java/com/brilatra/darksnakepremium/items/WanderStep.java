/*
 * Runnable that calls start() on its WanderPickup, so the item picks its next target once the move
 * ends.
 */
package com.brilatra.darksnakepremium.items;

class WanderStep implements Runnable {
    final WanderPickup owner;

    WanderStep(WanderPickup owner) {
        this.owner = owner;
    }

    public void run() {
        owner.start();
    }
}
