/*
 * Declares a public class with no members beyond the default constructor.
 */
package com.brilatra.darksnakepremium.factories;

public class UnusedPlaceholder {
}
