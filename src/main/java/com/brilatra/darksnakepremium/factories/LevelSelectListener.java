package com.brilatra.darksnakepremium.factories;

import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.e.a.h;
import com.brilatra.darksnakepremium.game.LevelSelectScreen;

/**
 * Listens for one grid cell. Row and levelIndex are fixed when the listener is built, so it always
 * starts that same cell.
 */
class LevelSelectListener extends h {

    private final LevelSelectScreen selector;
    private final int worldIndex, levelIndex;

    LevelSelectListener(final LevelSelectScreen selector, final int worldIndex, final int levelIndex) {
        super();
        this.selector = selector;

        this.worldIndex = worldIndex;
        this.levelIndex = levelIndex;
    }

    @Override
    public boolean a(final f event, final float x, final float y, final int pointer, final int button) {
        // This is the only action; no click sound is played here, unlike BackListener.
        selector.startLevel(worldIndex, levelIndex);
        return false;
    }
}
