package com.brilatra.darksnakepremium.platform;

/**
 * Ads: the interstitial (prepare, show) and the banner's visibility.
 */
public interface StateListener {
    void prepareInterstitial();

    void setBannerVisible(boolean visible);

    void showInterstitial();
}
