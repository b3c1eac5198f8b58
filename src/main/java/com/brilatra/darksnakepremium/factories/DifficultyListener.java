/*
 * Handler that plays the click sound and persists one fixed Difficulty through GameSettings;
 * ButtonFactory.createDifficultyListener builds it for callers outside this package.
 */
package com.brilatra.darksnakepremium.factories;

import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.e.a.h;
import com.brilatra.darksnakepremium.core.GameSettings;
import com.brilatra.darksnakepremium.core.SoundManager;
import com.brilatra.darksnakepremium.model.Difficulty;

class DifficultyListener extends h {

    private final Difficulty difficulty;

    DifficultyListener(final Difficulty diff) {
        super();

        this.difficulty = diff;
    }

    @Override
    public boolean a(final f event, final float x, final float y, final int pointer, final int button) {
        SoundManager.getInstance().playClickSound();
        // Only the stored setting changes here; the Easy, Medium and Hard buttons read it when
        // built, and this listener touches no button itself.
        GameSettings.getInstance().saveDifficulty(difficulty);
        return false;
    }
}
