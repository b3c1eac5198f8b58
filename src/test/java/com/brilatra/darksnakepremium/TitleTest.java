/*
 * Robolectric tests for the title screen: each test writes the game's "times" counter, and
 * sometimes a sound flag, into SharedPreferences. It then starts a Player and pumps simulated time
 * until a TitleScreen is current and has faded in. After that it taps images or text, or sends
 * BACK as a key command. It checks the current screen's class, what is drawn, whether the launcher
 * Activity is finishing, the SoundManager flags and the values saved back.
 */
package com.brilatra.darksnakepremium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.brilatra.darksnakepremium.core.SoundManager;
import com.brilatra.darksnakepremium.game.LevelSelectScreen;
import com.brilatra.darksnakepremium.game.PlayServicesScreen;
import com.brilatra.darksnakepremium.game.OptionsScreen;
import com.brilatra.darksnakepremium.game.TitleScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start reaches the title, whose buttons, keys and toggles do what they show. */
@RunWith(RobolectricTestRunner.class)
public class TitleTest {

	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("com.brilatra.darksnakepremium.preferences", 0);
	}

	/** Starts the game after TIMES title shows (0: first launch, 1: no message) and waits until the title has faded in. */
	static Player start(int times) throws Exception {
		// Written before the Player is built, so the value is already stored when the game starts.
		prefs().edit().putInt("times", times).commit();
		Player player = new Player();
		// Pumps at most 100 steps of 0.1 s, ten seconds of game time, and stops early once the
		// title is current; if it never is, the later class assertions fail.
		for (int i = 0; i < 100 && !(player.screen() instanceof TitleScreen); i++) {
			player.pass(0.1f);
		}
		player.pass(2.5f);
		return player;
	}

	@Test
	public void startShowsTitleWithFirstLaunchMessage() throws Exception {
		Player player = start(0);
		assertEquals(TitleScreen.class, player.screen().getClass());
		assertTrue(player.drawn("Welcome! Tap Play to start."));
	}

	@Test
	public void playOpensLevelSelect() throws Exception {
		Player player = start(0);
		// As in the count-20 test, this image is tapped first only on starts that show a message;
		// count-1 starts go straight to their buttons.
		player.tapImage("quit-button");
		player.tapText("Play");
		player.pass(1);
		assertEquals(LevelSelectScreen.class, player.screen().getClass());
	}

	@Test
	public void optionsAndPlayGamesButtonsOpenTheirScreens() throws Exception {
		Player player = start(1);
		player.tapImage("config-button");
		player.pass(1);
		assertEquals(OptionsScreen.class, player.screen().getClass());
		player.run(new String[] {"key", "BACK"});
		// Gives the title the same 2.5 s to fade back in that start allows.
		player.pass(2.5f);
		player.tapImage("play-game-button");
		player.pass(1);
		assertEquals(PlayServicesScreen.class, player.screen().getClass());
	}

	@Test
	public void exitButtonAndBackKeyAskBeforeQuitting() throws Exception {
		Player player = start(1);
		player.tapImage("exit-button");
		assertTrue(player.drawn("Do you want to quit?"));
		player.tapText("No");
		assertFalse(player.drawn("Do you want to quit?"));
		player.run(new String[] {"key", "BACK"});
		assertTrue(player.drawn("Do you want to quit?"));
		// BACK only raises the question; the Activity finishes only after Yes.
		assertFalse(player.launcher.isFinishing());
		player.tapText("Yes");
		assertTrue(player.launcher.isFinishing());
	}

	@Test
	public void rateMessageOnlyOnTheTwentyFirstTitleShow() throws Exception {
		Player player = start(20);
		assertTrue(player.drawn("Enjoying the game? Please rate it."));
		assertFalse(player.drawn("Welcome! Tap Play to start."));
		player.tapImage("quit-button");
		player.tapImage("config-button");
		player.pass(1);
		player.run(new String[] {"key", "BACK"});
		player.pass(2.5f);
		assertEquals(TitleScreen.class, player.screen().getClass());
		assertFalse(player.drawn("Enjoying the game? Please rate it."));
		// The count went from 20 to 21 on the first show, which is the one with the rate message,
		// and from 21 to 22 on the return from options, which shows none.
		assertEquals(22, prefs().getInt("times", 0));
	}

	@Test
	public void musicAndEffectsTogglesFollowEachTap() throws Exception {
		prefs().edit().putBoolean("disableFx", true).commit();
		Player player = start(1);
		SoundManager sound = SoundManager.getInstance();
		assertFalse(sound.fxEnabled);
		// Each tap swaps the image drawn, updates the live flag and saves the preference, and
		// changes only its own switch: music stays off after the effects tap.
		player.tapImage("sound-on-button");
		assertTrue(player.drawn("sound-off-button"));
		assertFalse(sound.musicEnabled);
		assertTrue(prefs().getBoolean("disableSound", false));
		player.tapImage("fx-off-button");
		assertTrue(player.drawn("fx-on-button"));
		assertTrue(sound.fxEnabled);
		assertFalse(prefs().getBoolean("disableFx", true));
		assertFalse(sound.musicEnabled);
	}
}
