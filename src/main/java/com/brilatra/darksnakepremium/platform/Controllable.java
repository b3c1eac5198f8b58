package com.brilatra.darksnakepremium.platform;

import com.brilatra.darksnakepremium.model.AchievementEvent;

/**
 * The Play Games services that the game calls: achievements, the sign-in state, the cloud save, sign-in
 * and sign-out.
 */
public interface Controllable {

    void unlockAchievement(AchievementEvent achievementEvent);

    boolean isSignedIn();

    void saveGame();

    void signIn();

    void signOut();

    void showAchievements();
}
