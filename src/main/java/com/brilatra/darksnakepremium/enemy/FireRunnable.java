package com.brilatra.darksnakepremium.enemy;

/**
 * Makes the given shooter fire a bullet when run
 */
class FireRunnable implements Runnable {
    /**
     * Lets the repeating action sequence call fireBullet() on this shooter.
     */
    final ShooterEnemy enemy;

    FireRunnable(ShooterEnemy shooter) {
        this.enemy = shooter;
    }

    @Override
    public void run() {
        this.enemy.fireBullet();
    }
}
