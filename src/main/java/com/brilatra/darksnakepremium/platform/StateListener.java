package com.brilatra.darksnakepremium.platform;

/**
 * Contract for objects that can be switched between active and inactive.
 */
public interface StateListener {
    void activate();

    void setActive(boolean active);

    void deactivate();
}
