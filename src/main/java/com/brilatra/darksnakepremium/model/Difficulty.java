/*
 * fromKey upper-cases the key with Locale.ROOT before comparing, so easy and Easy both give EASY.
 * Any other text gives MEDIUM, and a null key throws NullPointerException.
 */
package com.brilatra.darksnakepremium.model;

import java.util.Locale;

/**
 * Game difficulty. The order is stored as the ordinal in saved games; speeds are multiplied and
 * waits divided by the multiplier.
 */
public enum Difficulty {
	/**
	 * Reordering these constants changes every stored ordinal.
	 */
	EASY(0.75f), MEDIUM(1f), HARD(1.5f);

	private final float multiplier;

	Difficulty(float multiplier) {
		this.multiplier = multiplier;
	}

	/** The difficulty named by the key in any case; MEDIUM for an unknown key. */
	public static Difficulty fromKey(String key) {
		for (Difficulty d : values())
			if (d.name().equals(key.toUpperCase(Locale.ROOT))) return d;
		return MEDIUM;
	}

	public float getMultiplier() {
		return multiplier;
	}
}
