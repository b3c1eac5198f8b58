/*
 * createScreen switches on the constant and passes each screen only the arguments it reads.
 * LEVEL_SELECT reads args[0], and GAME_SCREEN, reached through default, reads args[0] and args[1]
 * as Integer. Too few arguments throw ArrayIndexOutOfBoundsException, and a value that is not an
 * Integer throws ClassCastException.
 */
package com.brilatra.darksnakepremium.model;

import com.brilatra.darksnakepremium.game.GameScreen;
import com.brilatra.darksnakepremium.game.LevelSelectScreen;
import com.brilatra.darksnakepremium.game.PlayServicesScreen;
import com.brilatra.darksnakepremium.game.OptionsScreen;
import com.brilatra.darksnakepremium.game.SplashScreen;
import com.brilatra.darksnakepremium.game.TitleScreen;

/**
 * The screens ScreenManager can show; each call makes a new screen whose content is not built yet.
 */
public enum ScreenType {
	SPLASH, MAIN_MENU, LEVEL_SELECT, CONFIGURATION, PLAY_GAME_SERVICES, GAME_SCREEN;

	/** LEVEL_SELECT takes the world, GAME_SCREEN the world and the level. */
	public BaseScreen createScreen(Object... args) {
		switch (this) {
		case SPLASH: return new SplashScreen();
		case MAIN_MENU: return new TitleScreen();
		case LEVEL_SELECT: return new LevelSelectScreen((Integer) args[0]);
		case CONFIGURATION: return new OptionsScreen();
		case PLAY_GAME_SERVICES: return new PlayServicesScreen();
		// default also catches any constant added later without its own case, building a
		// GameScreen for it.
		default: return new GameScreen((Integer) args[0], (Integer) args[1]);
		}
	}
}
