/*
 * Robolectric tests that drive a GameScreen directly. open shows world 0 at the given level and
 * passes 0.2 s, play also calls startLevel, and at places the head and checks the state after a
 * zero-length update. Each test probes one edge: leaving the map, touching an enemy or the body, a
 * bullet meeting a wall, the exit shape and item count, and pausing.
 */
package com.brilatra.darksnakepremium;

import static com.brilatra.darksnakepremium.model.GameState.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.badlogic.gdx.math.Vector2;
import com.brilatra.darksnakepremium.core.ScreenManager;
import com.brilatra.darksnakepremium.game.GameScreen;
import com.brilatra.darksnakepremium.model.EnemyType;
import com.brilatra.darksnakepremium.model.GameState;
import com.brilatra.darksnakepremium.model.ScreenType;
import com.brilatra.darksnakepremium.snake.SnakeHead;
import com.brilatra.darksnakepremium.snake.SnakeSegment;
import com.brilatra.darksnakepremium.snake.TurnDirection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The play rules at their edges, through GameScreen's own update b(delta) with the head placed
 * (PlayTest and LevelEndTest play them through taps). Levels 0 and 2 are boxes with a
 * 20-30 px wall, goal (1080, 350); 0 is FIND_EXIT, 2 COLLECT_ITEMS with items at x 400/600/800, y 350.
 */
@RunWith(RobolectricTestRunner.class)
public class GameScreenRulesTest {
	private Player player;

	@Before
	public void start() throws Exception {
		player = new Player();
		// Every test starts after player.pass(3), before any level is opened.
		player.pass(3);
	}

	private GameScreen open(int level) throws Exception {
		ScreenManager.getInstance().showScreen(ScreenType.GAME_SCREEN, 0, level);
		// The cast in the next line needs the GAME_SCREEN screen to be current after this 0.2 s.
		player.pass(0.2f);
		return (GameScreen) player.screen();
	}

	private GameScreen play(int level) throws Exception {
		GameScreen s = open(level);
		// open alone leaves the state STOPPED, as the pause test checks, so at needs play for
		// PLAYING.
		s.startLevel();
		return s;
	}

	/** Puts the head's centre at (x, y), runs one update without time passing, checks the state. */
	private static void at(GameScreen s, float x, float y, GameState expected) {
		s.getSnake().getHead().a(x, y, 1);
		// A delta of 0 means placement alone, not movement, decides the state.
		s.b(0);
		assertEquals(expected, s.getState());
	}

	@Test
	public void leavingTheMapEnemiesAndTheSnakeItselfEndTheGame() throws Exception {
		// x -100 lies left of the whole map.
		at(play(0), -100, 360, GAME_OVER);
		GameScreen s = play(0);
		at(s, 640, 360, PLAYING);
		// The mine sits exactly where the head is, so the next check meets it.
		s.addEnemy(EnemyType.MINE, new Vector2(640, 360));
		at(s, 640, 360, GAME_OVER);
		s = play(0);
		at(s, 640, 360, PLAYING);
		// The same point stays PLAYING after grow(8) and becomes GAME_OVER after one more, so the
		// self-contact boundary lies between those lengths.
		s.getSnake().grow(8);
		SnakeSegment sixth = (SnakeSegment) s.getSnake().getSegments().get(5);
		at(s, sixth.a(1), sixth.b(1), PLAYING);
		s.getSnake().grow(1);
		at(s, sixth.a(1), sixth.b(1), GAME_OVER);
	}

	@Test
	public void aBulletMovingRightGoesAsItsFrontEntersTheWall() throws Exception {
		GameScreen s = play(0);
		// 16 px wide, 6 px a 0.02 s step; the right wall starts at x 1260
		s.addEnemy(EnemyType.BULLET_RIGHT, new Vector2(1246.5f, 200));
		s.b(0.02f);
		// paused, the frames draw the world as it stands
		s.b();
		player.pass(0.1f);
		// The bullet's frames are named bullet_right, so their absence means the bullet was
		// removed in the single step.
		assertFalse(player.drawn("bullet_right"));
	}

	@Test
	public void exitIsASquareAndOpensOnlyAfterTheLastItem() throws Exception {
		GameScreen s = play(0);
		at(s, 1049, 350, PLAYING);
		// A square, not a circle: (1052, 378) is about 39.6 from the goal (1080, 350) and still
		// counts, while (1049, 350), only 31 away, does not.
		at(s, 1052, 378, ANIMATING);

		s = play(2);
		for (int x = 400; x <= 800; x += 200) {
			// The goal is tried before each item to show the exit stays closed while any item
			// remains.
			at(s, 1080, 350, PLAYING);
			at(s, x, 350, PLAYING);
		}
		// Only after all three items does the goal lead to ANIMATING.
		at(s, 1080, 350, ANIMATING);
	}

	@Test
	public void pauseOnlyWhilePlayingSkipsCollisionsAndStopsTurning() throws Exception {
		GameScreen s = open(0);
		// Pausing before startLevel has no effect, so the state stays STOPPED.
		s.b();
		assertEquals(STOPPED, s.getState());
		s.startLevel();
		SnakeHead head = s.getSnake().getHead();
		s.getSnake().startTurn(TurnDirection.CLOCKWISE);
		s.b();
		// x 30 is in the wall band, yet the state stays PAUSED, so collisions are skipped while
		// paused.
		at(s, 30, 360, PAUSED);
		s.startPlaying();
		head.a(640, 360, 1);
		float angle = head.u();
		s.b(0.1f);
		// The turn started before the pause does not continue: after resuming, 0.1 s leaves u()
		// unchanged.
		assertEquals(angle, head.u(), 0);
		at(s, 30, 360, GAME_OVER);
		// Pausing after GAME_OVER leaves GAME_OVER in place.
		s.b();
		assertEquals(GAME_OVER, s.getState());
	}
}
