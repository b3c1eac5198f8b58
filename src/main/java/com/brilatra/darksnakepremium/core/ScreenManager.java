/*
 * Switches between screens and decides what ads show. showScreen builds a screen from its type,
 * calls initContent, and hands it to SnakeGame. It calls d() on the previous screen at once, posts
 * a runnable that calls e() on it later, and then re-evaluates ads. A counter of game-screen
 * openings decides when an interstitial is prepared and shown. Otherwise the banner follows the
 * current screen and its game state. setGame must be called first, because showScreen, updateAds
 * and stopGame all use game.
 */
package com.brilatra.darksnakepremium.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.brilatra.darksnakepremium.SnakeGame;
import com.brilatra.darksnakepremium.model.BaseScreen;
import com.brilatra.darksnakepremium.model.GameState;
import com.brilatra.darksnakepremium.model.ScreenType;
import com.brilatra.darksnakepremium.platform.StateListener;
import com.brilatra.darksnakepremium.game.TitleScreen;
import com.brilatra.darksnakepremium.game.GameScreen;
import com.brilatra.darksnakepremium.game.LevelSelectScreen;

public class ScreenManager {

	private Screen screen;
	private SnakeGame game;
	private int interstitialCounter = 0;

	private static ScreenManager instance;

	private ScreenManager() {
		;
	}

	public static ScreenManager getInstance() {
		if (instance == null) {
			instance = new ScreenManager();
		}
		return instance;
	}

	private void setScreen(Screen nextScreen) {

		final Screen previousScreen = screen;
		if (previousScreen != null) {
			previousScreen.d();
		}
		// update to the new screen
		game.setScreen(screen = nextScreen);
		if (previousScreen != null) {

			// dispose the previous screen later on the application thread
			Gdx.app.postRunnable(new PreviousScreenDisposer(this, previousScreen));

		}
		updateAds();
	}

	public void showScreen(ScreenType screenType, Object... args) {
		StateListener ads = game.getAds();

		// prepare an interstitial ad every fourth game
		if (ads != null && ScreenType.GAME_SCREEN == screenType) {
			interstitialCounter++;

			// The counter rises before this test, so preparation happens at counts 3, 7, 11 and so
			// on. That is one opening before updateAds can show the interstitial at counts 4, 8,
			// 12.
			if ((interstitialCounter + 1) % 4 == 0) {
				ads.prepareInterstitial();
				Gdx.app.c("AdMob", "prepareInterstitial()");
			}
		}
		BaseScreen screen = screenType.createScreen(args);
		screen.initContent();
		setScreen(screen);
	}

	public void setGame(SnakeGame game) {
		this.game = game;
	}

	public SnakeGame getGame() {
		return game;
	}

	/**
	 * The banner shows on the title and level-select screens, and on the game screen only while it
	 * is paused, stopped, game over or done. Every other screen or state hides it.
	 */
	public void updateAds() {
		StateListener ads = game.getAds();
		if (ads != null) {
			boolean showBanner;
			if (screen instanceof TitleScreen) {
				showBanner = true;
			} else if (screen instanceof LevelSelectScreen) {
				showBanner = true;
			} else if (screen instanceof GameScreen) {
				GameScreen play = (GameScreen) screen;
				switch (play.getState()) {
				case PAUSED:
				case STOPPED:
				case GAME_OVER:
				case DONE:
					showBanner = true;
					break;
				default:
					showBanner = false;
					break;
				}
			} else {
				showBanner = false;
			}

			// The interstitial needs a GameScreen in STOPPED state with the counter a multiple of
			// 4. Otherwise the banner just follows showBanner.
			if (showBanner && interstitialCounter % 4 == 0 && (screen instanceof GameScreen)
					&& GameState.STOPPED == ((GameScreen) screen).getState()) {
				ads.setBannerVisible(false);
				ads.showInterstitial();
				Gdx.app.c("AdMob", "showInterstitialAd()");
			} else {
				ads.setBannerVisible(showBanner);
				Gdx.app.c("AdMob", "showBannerAd()");
			}
		}
	}

	/**
	 * Returns null whenever the current screen is not a GameScreen.
	 */
	public GameScreen getPlayScreen() {
		return (screen instanceof GameScreen) ? (GameScreen) screen : null;
	}

	/**
	 * Does nothing unless a GameScreen is current. Otherwise it restarts that screen in the same
	 * world.
	 */
	public void advanceLevel() {
		GameScreen playScreen = getPlayScreen();
		if (playScreen != null) {
			int worldIndex = playScreen.getWorldIndex();
			int nextLevel = playScreen.getLevelIndex() + 1;
			// Going past SnakeGame.lastLevel keeps the level there instead of wrapping.
			if (nextLevel > SnakeGame.lastLevel) {
				nextLevel = SnakeGame.lastLevel;
			}
			playScreen.restartWithLevel(worldIndex, nextLevel);
		}
	}

	public void stopGame() {
		game.shutdown();
	}

}
