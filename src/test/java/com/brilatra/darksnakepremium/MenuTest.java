/*
 * Drives the options screen and the level select from the title, and reads back the preferences
 * they write. Options store the difficulty and the controls toggle, and the highlighted choice
 * must still show after leaving and reopening. The level select opens levels up to the
 * difficulty's best + 1; tapping a higher one leaves the screen unchanged.
 */
package com.brilatra.darksnakepremium;

import static com.brilatra.darksnakepremium.TitleTest.prefs;
import static com.brilatra.darksnakepremium.TitleTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.n;
import com.brilatra.darksnakepremium.game.GameScreen;
import com.brilatra.darksnakepremium.game.LevelSelectScreen;
import com.brilatra.darksnakepremium.game.TitleScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Options and level select. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * The trailing space makes the name match exactly, so "level-button" does not count
	 * "level-button-on" entries.
	 */
	private static long count(String image) {
		return n.lastFrame().stream().filter(d -> d.startsWith("image " + image + " ")).count();
	}

	@Test
	public void optionsSaveDifficultyAndControlsAndGoBack() throws Exception {
		Player player = start(1);
		player.tapImage("config-button");
		player.pass(1);
		player.tapText("Hard");
		assertEquals("hard", prefs().getString("config_difficulty", null));
		player.tapText("Easy");
		assertEquals("easy", prefs().getString("config_difficulty", null));
		assertEquals(1, count("level-button-on"));
		// The single highlighted button sits at x 548; after Easy it must be the one found there
		// again once the options are reopened.
		assertTrue(player.drawn("level-button-on 548"));
		player.tapImage("toggle-button-on");
		assertFalse(prefs().getBoolean("config_show_game_controls", true));
		player.tapImage("back-button");
		player.pass(2.5f);
		assertEquals(TitleScreen.class, player.screen().getClass());
		player.tapImage("config-button");
		player.pass(1);
		assertTrue(player.drawn("level-button-on 548"));
		assertTrue(player.drawn("toggle-button-off"));
	}

	@Test
	public void levelSelectOpensUpToBestPlusOneOfTheDifficulty() throws Exception {
		// A hard best of 4 opens indexes 0 to 5, so " 6" opens index 5 and " 7" (index 6) is
		// locked.
		prefs().edit().putString("config_difficulty", "hard").putInt("world-0-difficulty-hard", 4).commit();
		Player player = start(1);
		player.tapText("Play");
		player.pass(1);
		assertEquals(40, count("level-button"));
		assertTrue(player.drawn("Difficulty Hard"));
		// The leading space matches the "%2d" labels that PlayTest.open taps.
		player.tapText(" 7");
		player.pass(1);
		assertEquals(LevelSelectScreen.class, player.screen().getClass());
		player.tapImage("back-button");
		player.pass(2.5f);
		assertEquals(TitleScreen.class, player.screen().getClass());
		player.tapText("Play");
		player.pass(1);
		player.tapText(" 6");
		player.pass(1);
		assertEquals(5, ((GameScreen) player.screen()).getLevelIndex());
	}
}
