/*
 * Runnable that calls start() on its TimedPickup and so begins the next cycle.
 */
package com.brilatra.darksnakepremium.items;

class TimedStep implements Runnable {
    final TimedPickup owner;

    TimedStep(TimedPickup owner) {
        this.owner = owner;
    }

    public void run() {
        owner.start();
    }
}
