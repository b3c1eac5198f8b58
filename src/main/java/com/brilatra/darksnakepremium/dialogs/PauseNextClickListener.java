/*
 * Unlike NextClickListener, no click sound is played before advanceLevel. a always returns false,
 * and owner is never read.
 */
package com.brilatra.darksnakepremium.dialogs;

import com.brilatra.darksnakepremium.core.ScreenManager;

/**
 * Handler for the pause dialog's next button. It is attached only when the level check in
 * bindListeners passes.
 */
class PauseNextClickListener extends com.badlogic.gdx.e.a.h {
    final PauseDialog owner;

    PauseNextClickListener(PauseDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
        ScreenManager.getInstance().advanceLevel();
        return false;
    }

}
