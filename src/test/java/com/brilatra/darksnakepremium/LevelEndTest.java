/*
 * Plays medium levels of world 0 through the real screens and checks the end of a level. Meeting
 * each objective shows the exit, and reaching it sets DONE, raises the saved medium record to the
 * level's index and stores the snake length. It borrows start, open, game, at, cmd and aim from
 * PlayTest and reads the last drawn frame through shows and Player.drawn. Every check therefore
 * rests on the time given to pass and on the exact strings the game draws.
 */
package com.brilatra.darksnakepremium;

import static com.brilatra.darksnakepremium.PlayTest.*;
import static org.junit.Assert.*;

import android.content.SharedPreferences;

import com.badlogic.gdx.graphics.g2d.n;
import com.brilatra.darksnakepremium.game.GameScreen;
import com.brilatra.darksnakepremium.game.LevelSelectScreen;
import com.brilatra.darksnakepremium.model.GameState;
import com.brilatra.darksnakepremium.snake.Snake;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each objective opens the exit, and reaching it completes the level and saves the records. */
@RunWith(RobolectricTestRunner.class)
public class LevelEndTest {

	@Test
	public void findLengthAndCollectLevelsOpenTheExitAndCompleteAtIt() throws Exception {
		// A best of -1 leaves only index 0 open (best + 1), and start opens it at once.
		Player p = start(-1, 0);
		SharedPreferences prefs = p.launcher.getSharedPreferences("com.brilatra.darksnakepremium.preferences", 0);
		p.tapImage("quit-button");
		p.pass(0.5f);
		// a length level may respawn its item ahead of the snake: length 1 or 2
		String[] done = {"You found the exit!", "Well done! Snake length: ", "You collected every item!"};
		// Level 0 goes on with Next. Level 1 returns to the level select and opens index 2, which
		// is open only because finishing index 1 just raised the record to 1. Index 2 ends the
		// loop on its end screen.
		for (int level = 0; level < 3; level++) {
			p.tapText("Start");
			p.pass(1);
			// the exit: at once to find, after the item on level 2, after the last of 3 items on level 3
			assertEquals(level == 0, p.drawn("out-1"));
			p.pass(7);
			assertEquals(GameState.DONE, game(p).getState());
			// The record saved is the index of the level just finished, e.g. 1 after the second
			// level.
			assertEquals(level, prefs.getInt("world-0-difficulty-medium", -1));
			assertEquals(game(p).getSnake().getSegmentCount(), prefs.getInt("snake-max-length", 0));
			// shows matches a prefix, so the length message passes whatever number follows it.
			assertTrue(shows(done[level]) && p.drawn("Next") && !shows("You completed every level!"));
			if (level == 0) {
				p.tapText("Next");
				at(p, GameScreen.class);
			} else if (level == 1) {
				p.tapText("Return");
				at(p, LevelSelectScreen.class);
				open(p, 2);
			}
		}
	}

	@Test
	public void survivingTheLastLevelOpensItsExitAndAddsTheAllDoneMessage() throws Exception {
		// A best of 38 opens index 39, the last of the 40 buttons that MenuTest counts.
		Player p = start(38, 39);
		SharedPreferences prefs = p.launcher.getSharedPreferences("com.brilatra.darksnakepremium.preferences", 0);
		assertTrue(p.drawn("Survive for 18 seconds") && p.drawn("The snake grows every 4 seconds"));
		p.tapText("Start");
		// right, then circle clear of the walls and enemies
		cmd(p, "wait 2.5;keydown RIGHT;wait 13.5");
		assertFalse(p.drawn("out-1"));
		p.pass(3);
		assertTrue(p.drawn("out-1"));
		GameScreen g = game(p);
		Snake snake = g.getSnake();
		assertEquals(4, snake.getSegmentCount());
		// RIGHT stays held while aim turns the head toward the exit; releasing it then lets 5.5 s
		// carry the snake there.
		aim(p, snake.getHead(), 1065, 445);
		cmd(p, "keyup RIGHT;wait 5.5");
		assertEquals(GameState.DONE, g.getState());
		assertEquals(39, prefs.getInt("world-0-difficulty-medium", -1));
		// Only the last index sets the -done flag, as RulesTest shows with a score of 39.
		assertTrue(prefs.getBoolean("world-0-difficulty-medium-done", false));
		assertEquals(snake.getSegmentCount(), prefs.getInt("snake-max-length", 0));
		assertTrue(shows("You survived ") && shows("You completed every level!"));
		p.tapImage("quit-button");
		// there is no level after the last
		p.tapText("Next");
		at(p, GameScreen.class);
		// Next leaves the very same GameScreen instance in place.
		assertSame(g, p.screen());
		p.tapText("Return");
		at(p, LevelSelectScreen.class);
	}

	/**
	 * Searches the whole frame's toString, so the text may be followed by anything and may sit in
	 * any entry.
	 */
	static boolean shows(String text) {
		return n.lastFrame().toString().contains("text \"" + text);
	}
}
