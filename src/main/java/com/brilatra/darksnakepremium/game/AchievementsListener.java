package com.brilatra.darksnakepremium.game;

/**
 * Click handler for the achievements button. It returns false, and does nothing without
 * game services.
 */
class AchievementsListener extends com.badlogic.gdx.e.a.h {
    final PlayServicesScreen owner;

    AchievementsListener(PlayServicesScreen owner) {
        this.owner = owner;
    }

    @Override
    public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
        if (this.owner.game != null) {
            this.owner.game.showAchievements();
        }

        return false;
    }
}
