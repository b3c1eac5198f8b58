package com.brilatra.darksnakepremium.items;

/**
 * Calls start on its owner when run, so each timed cycle begins the next one.
 */
class TimedStep implements Runnable {
    final TimedPickup owner;

    TimedStep(TimedPickup pobjOwner) {
        owner = pobjOwner;
    }

    public void run() {
        owner.start();
    }
}
