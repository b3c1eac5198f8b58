/*
 * Turn senses for Snake.startTurn and stopTurn; CLOCKWISE turns by negative degrees.
 */
package com.brilatra.darksnakepremium.snake;

public enum TurnDirection {
    CLOCKWISE,
    COUNTERCLOCKWISE
}
