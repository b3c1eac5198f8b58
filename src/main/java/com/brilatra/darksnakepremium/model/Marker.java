package com.brilatra.darksnakepremium.model;

/**
 * Marker interface.
 */
public interface Marker {
}
