/*
 * Resume handler for PauseDialog: a(...) plays the click sound and calls owner.a(false), whose
 * false branch calls startPlaying on the play screen. b(...) then calls enableInput, undoing the
 * disableInput call made by a(true).
 */
package com.brilatra.darksnakepremium.dialogs;

import com.brilatra.darksnakepremium.core.ScreenManager;
import com.brilatra.darksnakepremium.core.SoundManager;

class ResumeClickListener extends com.badlogic.gdx.e.a.h {
    final PauseDialog owner;

    ResumeClickListener(PauseDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
        SoundManager.getInstance().playClickSound();
        owner.a(false);
        return true;
    }

    @Override
    public void b(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
        ScreenManager.getInstance().getPlayScreen().enableInput();
    }

}
