/*
 * getAchievementId builds each id from the constant's name, so MASTER_WORLD_1 gives
 * achievement_master_world_1. Locale.ROOT keeps the lower-casing the same whatever the device
 * language.
 */
package com.brilatra.darksnakepremium.model;

import java.util.Locale;

/**
 * Achievements the game unlocks. The ids are placeholders until real Play Console ids exist.
 */
public enum AchievementEvent {
	SNAKE_BEGGINER, SNAKE_APPRENTICE_LEVEL_1, SNAKE_APPRENTICE_LEVEL_2, SNAKE_MASTER,
	BEGINNER_WORLD_1, APPRENTICE_WORLD_1, MASTER_WORLD_1, BEGINNER_WORLD_2, APPRENTICE_WORLD_2, MASTER_WORLD_2;

	public String getAchievementId() {
		return "achievement_" + name().toLowerCase(Locale.ROOT);
	}
}
