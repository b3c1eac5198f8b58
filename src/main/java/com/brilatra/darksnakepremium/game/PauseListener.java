/*
 * Calls game.b() only while game.state is GameState.PLAYING, so in any other state the event has
 * no effect; a always returns false.
 */
package com.brilatra.darksnakepremium.game;

import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.e.a.h;
import com.brilatra.darksnakepremium.model.GameState;

class PauseListener extends h {
    final GameScreen game;

    PauseListener(GameScreen game) {
        this.game = game;
    }

    @Override
    public boolean a(f event, float x, float y, int pointer, int button) {
        if (game.state == GameState.PLAYING) {
            game.b();
        }
        return false;
    }
}
