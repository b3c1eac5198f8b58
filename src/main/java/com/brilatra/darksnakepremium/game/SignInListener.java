package com.brilatra.darksnakepremium.game;

/**
 * Click handler for the sign-in button. It returns false, and does nothing when the screen has no
 * game services.
 */
class SignInListener extends com.badlogic.gdx.e.a.h {
    final PlayServicesScreen owner;

    SignInListener(PlayServicesScreen owner) {
        this.owner = owner;
    }

    @Override
    public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
        if (this.owner.game != null) {
            this.owner.game.signIn();
        }

        return false;
    }
}
