package com.brilatra.darksnakepremium.platform;

import com.brilatra.darksnakepremium.model.AchievementEvent;

/**
 * Lifecycle contract: restart, pause, resume and stop, plus an aliveness check.
 */
public interface Controllable {

    void setSettings(AchievementEvent achievementEvent);

    boolean isAlive();

    void restart();

    void pause();

    void resume();

    void stop();
}
