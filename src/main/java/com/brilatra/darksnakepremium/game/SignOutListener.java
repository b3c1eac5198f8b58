/*
 * owner.game is read at each press. Nothing here calls refreshButtons, so this handler leaves the
 * shown set as it is.
 */
package com.brilatra.darksnakepremium.game;

/**
 * Click handler for the sign-out button. It returns false, and does nothing without game services.
 */
class SignOutListener extends com.badlogic.gdx.e.a.h {
    final PlayServicesScreen owner;

    SignOutListener(PlayServicesScreen owner) {
        this.owner = owner;
    }

    @Override
    public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
        if (this.owner.game != null) {
            this.owner.game.signOut();
        }

        return false;
    }
}
