/*
 * Each constant takes its frames from the enemy atlas by its lower-cased name, so OCTOPUS_FALL
 * uses octopus_fall. Every animation loops.
 */
package com.brilatra.darksnakepremium.model;

import com.badlogic.gdx.graphics.g2d.c;
import com.badlogic.gdx.utils.Array;
import com.brilatra.darksnakepremium.core.GameAtlases;

import java.util.Locale;

/**
 * Named animations of multi-animated enemies; frames are the enemy atlas regions of the lower-case name.
 */
public enum AnimationType {
	OCTOPUS_SWIM_UP, OCTOPUS_FALL;

	public Array getRegions() {
		return GameAtlases.getInstance().enemyAtlas.b(name().toLowerCase(Locale.ROOT));
	}

	public c getPlayMode() {
		return c.LOOP;
	}
}
