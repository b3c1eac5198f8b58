/*
 * Plays the click sound before calling advanceLevel. a always returns false. owner is stored but
 * never read.
 */
package com.brilatra.darksnakepremium.dialogs;

import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.e.a.h;
import com.brilatra.darksnakepremium.core.ScreenManager;
import com.brilatra.darksnakepremium.core.SoundManager;

/**
 * Plays the click sound and calls advanceLevel. MessageDialog binds it to the next button.
 */
class NextClickListener extends h
{
    final MessageDialog owner;

    NextClickListener(MessageDialog owner)
    {
        this.owner = owner;
    }

    @Override
    public boolean a(f event, float x, float y, int pointer, int button)
    {
        SoundManager.getInstance().playClickSfx();

        ScreenManager.getInstance().advanceLevel();

        return false;
    }
}
