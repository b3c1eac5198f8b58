/*
 * Plays levels as a player would, through taps, holds and keys, and checks state changes, screen
 * changes and enemy bullets. Its static helpers are shared with LevelEndTest. start sets the
 * medium record before opening a level, open taps a level button, cmd plays command strings
 * through Player.run, at waits for a screen change, and aim turns the head toward a point.
 */
package com.brilatra.darksnakepremium;

import static com.brilatra.darksnakepremium.model.GameState.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.graphics.g2d.n;
import com.brilatra.darksnakepremium.game.GameScreen;
import com.brilatra.darksnakepremium.game.LevelSelectScreen;
import com.brilatra.darksnakepremium.model.GameState;
import com.brilatra.darksnakepremium.snake.SnakeHead;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Levels played, paused and left as a player would, and the enemies. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {

	/** Starts the app with levels up to best+1 open and opens the level from the level select. */
	static Player start(int best, int level) throws Exception {
		// The record must be written before the first frames, when the game reads the preferences.
		Player p = new Player();
		p.launcher.getSharedPreferences("com.brilatra.darksnakepremium.preferences", 0).edit()
				.putInt("world-0-difficulty-medium", best).commit();
		p.pass(4);
		p.tapImage("quit-button");
		p.pass(1);
		p.tapText("Play");
		p.pass(1);
		open(p, level);
		return p;
	}

	static void open(Player p, int level) throws Exception {
		// "%2d" pads to the labels on the buttons: index 0 gives " 1" and index 11 gives "12".
		p.tapText(String.format("%2d", level + 1));
		p.pass(1.5f);
	}

	static GameScreen game(Player p) {
		// Throws ClassCastException when the current screen is not a GameScreen.
		return (GameScreen) p.screen();
	}

	/** Plays start commands, separated by ';'. */
	static void cmd(Player p, String commands) throws Exception {
		// Words are split on single spaces, unlike Play's \s+, so commands here need exactly one
		// space between words.
		for (String c : commands.split(";")) {
			p.run(c.split(" "));
		}
	}

	static void at(Player p, Class<?> screen) throws Exception {
		// Waits 1.5 s so the screen transition can finish before the class is compared.
		p.pass(1.5f);
		assertEquals(screen, p.screen().getClass());
	}

	@Test
	public void playSteersGrowsAndEndsAtWalls() throws Exception {
		Player p = start(1, 2);
		assertTrue(p.drawn("Objective") && p.drawn("Collect all 3 items"));
		GameScreen g = game(p);
		assertEquals(STOPPED, g.getState());
		p.tapText("Start");
		p.pass(1.2f);
		assertEquals(PLAYING, g.getState());
		assertEquals(1, g.getSnake().getSegmentCount());
		// the time and the length labels
		assertTrue(n.lastFrame().containsAll(List.of("text \"1\" 990 692", "text \"1\" 1190 692")));
		SnakeHead h = g.getSnake().getHead();
		// left half and Left turn counter-clockwise, right half and Right clockwise
		for (String c : new String[] {"hold 300 600 0.2", "hold 1000 600 0.05", "keydown LEFT;keyup LEFT", "keydown RIGHT;keyup RIGHT"}) {
			float r = h.u();
			cmd(p, c);
			assertTrue(c, c.contains("0.2") || c.contains("LEFT") ? h.u() > r + 10 : h.u() < r - 10);
		}
		p.pass(2);
		assertEquals(GAME_OVER, g.getState());
		// stopped by the top wall, inside the map
		assertTrue(h.j() < 680 && p.drawn("Game over"));
		p.tapText("Retry");
		at(p, GameScreen.class);
		// Retry builds a new GameScreen on the same index, 2, back in STOPPED.
		assertNotSame(g, p.screen());
		assertEquals(STOPPED, game(p).getState());
		assertEquals(2, game(p).getLevelIndex());
		p.tapText("Start");
		cmd(p, "hold 300 600 0.25;wait 2");
		assertEquals(GAME_OVER, game(p).getState());
		p.tapText("Return");
		at(p, LevelSelectScreen.class);
	}

	@Test
	public void pauseResumesRetriesReturnsAndGoesNextOnlyFromCompletedLevel() throws Exception {
		Player p = start(1, 1);
		GameScreen g = game(p);
		p.tapText("Start");
		p.pass(0.5f);
		p.tapImage("pause-button");
		// The position is taken right after the pause tap, and zero tolerance then shows no
		// movement at all while paused.
		float x = g.getSnake().getHead().i();
		p.pass(0.5f);
		assertEquals(PAUSED, g.getState());
		assertTrue(p.drawn("Pause"));
		assertEquals(x, g.getSnake().getHead().i(), 0);
		p.tapText("Resume");
		p.pass(0.2f);
		assertEquals(PLAYING, g.getState());
		assertTrue(g.getSnake().getHead().i() > x);
		// steering again
		cmd(p, "hold 300 600 0.05");
		assertTrue(g.getSnake().getHead().u() > 10);
		// A lifecycle pause puts the game in PAUSED, and resume keeps it there until Resume is
		// tapped.
		p.controller.pause();
		assertEquals(PAUSED, g.getState());
		p.controller.resume();
		p.pass(0.5f);
		// the press on Resume does not steer, on this second pause as on the first
		float angle = g.getSnake().getHead().u();
		p.tapText("Resume");
		assertEquals(angle, g.getSnake().getHead().u(), 0);
		// BACK while playing pauses. Next from the pause works here because index 1 is covered by
		// the best of 1.
		cmd(p, "wait 0.2;key BACK");
		assertEquals(PAUSED, g.getState());
		p.tapText("Next");
		at(p, GameScreen.class);
		g = game(p);
		assertEquals(2, g.getLevelIndex());
		// level 3 is not completed yet: its Next does nothing
		p.tapText("Start");
		// Index 2 is above the best of 1, so Next keeps this same screen, still PAUSED.
		cmd(p, "wait 0.3;key BACK;wait 0.5");
		p.tapText("Next");
		at(p, GameScreen.class);
		assertSame(g, p.screen());
		assertEquals(PAUSED, g.getState());
		p.tapText("Retry");
		at(p, GameScreen.class);
		assertNotSame(g, p.screen());
		assertEquals(STOPPED, game(p).getState());
		p.tapText("Start");
		p.pass(0.3f);
		p.tapImage("pause-button");
		p.pass(0.5f);
		p.tapText("Return");
		at(p, LevelSelectScreen.class);
	}

	@Test
	public void backKeyLeavesEveryStateForLevelSelectAndEscQuits() throws Exception {
		Player p = start(0, 1);
		List<GameState> states = new ArrayList<>();
		// The four runs leave the level STOPPED (no Start), PAUSED (BACK), GAME_OVER (hold into a
		// wall) and DONE (8 s). BACK after each returns to the level select, where index 1 is
		// reopened.
		for (String play : new String[] {null, "key BACK", "hold 300 600 0.25;wait 2", "wait 8"}) {
			if (play != null) {
				p.tapText("Start");
				cmd(p, play);
			}
			states.add(game(p).getState());
			cmd(p, "wait 0.5;key BACK");
			at(p, LevelSelectScreen.class);
			open(p, 1);
		}
		assertEquals(List.of(STOPPED, PAUSED, GAME_OVER, DONE), states);
		cmd(p, "key ESCAPE");
		assertTrue(p.launcher.isFinishing());
	}

	@Test
	public void shootersFireMovingBulletsAndTouchingOneEndsTheGame() throws Exception {
		// A best of 7 opens index 8, a level with shooters.
		Player p = start(7, 8);
		p.tapText("Start");
		// circle near the start while the shooters fire
		cmd(p, "keydown RIGHT;wait 2.5");
		List<String> bullets = bullets();
		p.pass(0.1f);
		assertFalse(bullets.isEmpty());
		// retainAll keeps only entries drawn identically 0.1 s later; an empty result means every
		// bullet entry changed, so each bullet moved.
		bullets.retainAll(bullets());
		assertEquals(List.of(), bullets);
		GameScreen g = game(p);
		SnakeHead h = g.getSnake().getHead();
		// towards the shooter at (140, 80)
		aim(p, h, 145, 85);
		cmd(p, "keyup RIGHT;wait 1.5");
		assertEquals(GAME_OVER, g.getState());
		// stopped by the shooter, above the bottom wall
		assertTrue(h.j() > 60);
	}

	/** Lets frames pass, a turn held, until the head (its corner) heads for (x, y). */
	static void aim(Player p, SnakeHead h, float x, float y) throws Exception {
		// The difference between u() and the atan2 bearing gets 900 added and is reduced mod 360,
		// and subtracting 180 puts it in -180..180. For u() = 10 and a bearing of 350 this gives
		// (10 - 350 + 900) % 360 - 180 = 20, so turning goes on until within 3.
		while (Math.abs((h.u() - Math.toDegrees(Math.atan2(y - h.j(), x - h.i())) + 900) % 360 - 180) > 3) {
			p.pass(0.01f);
		}
	}

	static List<String> bullets() {
		// Matches any image whose name starts with "bullet".
		return n.lastFrame().stream().filter(d -> d.startsWith("image bullet")).collect(Collectors.toList());
	}
}
