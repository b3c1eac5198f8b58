/*
 * Lazily created singleton. createSnake returns a new Snake on every call, never a shared one, and
 * load and dispose are empty, so their order does not matter.
 */
package com.brilatra.darksnakepremium.factories;

import com.brilatra.darksnakepremium.snake.Snake;

/**
 * Makes a new snake for each level.
 */
public class SnakeFactory {

	private static SnakeFactory instance;

	public static synchronized SnakeFactory getInstance() {
		if (instance == null) instance = new SnakeFactory();
		return instance;
	}

	/** Nothing to load: the snake takes its images from GameAtlases. */
	public void load() {
	}

	public void dispose() {
	}

	public Snake createSnake() {
		return new Snake();
	}
}
