package com.brilatra.darksnakepremium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brilatra.darksnakepremium.game.LevelSelectScreen;
import com.brilatra.darksnakepremium.game.TitleScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 1 and 2: the start reaches the title, whose buttons open the screens they name. */
@RunWith(RobolectricTestRunner.class)
public class TitleJobsTest {

	@Test
	public void startShowsTitleWithFirstLaunchMessage() throws Exception {
		Player player = new Player();
		player.pass(3);
		assertEquals(TitleScreen.class, player.screen().getClass());
		assertTrue(player.drawn("Welcome! Tap Play to start."));
	}

	@Test
	public void playOpensLevelSelect() throws Exception {
		Player player = new Player();
		player.pass(3);
		player.tapImage("quit-button");
		player.pass(1);
		player.tapText("Play");
		player.pass(1);
		assertEquals(LevelSelectScreen.class, player.screen().getClass());
	}
}
