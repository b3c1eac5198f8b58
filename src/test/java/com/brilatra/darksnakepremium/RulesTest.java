/*
 * Checks the rules that the rest of the game rests on, using GameSettings, GameData, Difficulty,
 * LevelConfig and LevelMap directly. Records are kept as [difficulty][world] arrays, with -1 for
 * no record. They only rise, merge by taking the higher value per slot, and round-trip through
 * GameData's byte form. Tests that need Gdx or the preferences first start the game through start.
 * Level maps are parsed from a small PNG built in memory.
 */
package com.brilatra.darksnakepremium;

import static com.brilatra.darksnakepremium.model.Difficulty.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.brilatra.darksnakepremium.core.GameSettings;
import com.brilatra.darksnakepremium.core.LevelConfig;
import com.brilatra.darksnakepremium.core.LevelMap;
import com.brilatra.darksnakepremium.core.ScreenManager;
import com.brilatra.darksnakepremium.data.GameData;
import com.brilatra.darksnakepremium.enemy.EnemyBase;
import com.brilatra.darksnakepremium.model.CellType;
import com.brilatra.darksnakepremium.model.Difficulty;
import com.brilatra.darksnakepremium.model.ObjectiveType;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the game rests on: saved records and their bytes, the cloud merge, difficulty, scenes and map parsing. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	/**
	 * GameSettings is a single shared instance, read and written through the running game.
	 */
	private final GameSettings settings = GameSettings.getInstance();

	/** Starts the game with auto sign-in off, so no cloud record saved by another test is merged in. */
	private static void start() throws Exception {
		// The flag must be set before the Player starts, so the game does not sign in and merge a
		// cloud record.
		RuntimeEnvironment.getApplication().getSharedPreferences("com.brilatra.darksnakepremium.preferences", 0).edit()
				.putBoolean("auto_sign_in", false).commit();
		// Three seconds let the game set up Gdx and the settings before the checks use them.
		new Player().pass(3);
	}

	@Test
	public void gameDataBytesAreDifficultyThenThreeRecordsPerDifficulty() {
		// The assertions fix how these bytes decode, and toBytes must give back the same bytes.
		byte[] raw = new String(new char[] {2, 12, 0xFF, 3, 4, 5, 6, 7, 0, 0xFF}).getBytes();
		GameData data = GameData.fromBytes(raw);
		assertEquals(HARD, data.getDifficulty());
		assertArrayEquals(new int[][] {{12, -1, 3}, {4, 5, 6}, {7, 0, -1}}, data.getRecords());
		assertArrayEquals(raw, GameData.toBytes(data));
		// A new GameData defaults to MEDIUM with every record at -1.
		GameData fresh = GameData.fromBytes(GameData.toBytes(new GameData()));
		assertEquals(MEDIUM, fresh.getDifficulty());
		assertArrayEquals(new int[][] {{-1, -1, -1}, {-1, -1, -1}, {-1, -1, -1}}, fresh.getRecords());
		GameData other = GameData.fromBytes(raw);
		other.setDifficulty(EASY);
		// Equality ignores the difficulty but compares every record.
		assertEquals(data, other);
		other.setRecord(HARD, 2, 0);
		assertNotEquals(data, other);
	}

	@Test
	public void mergeKeepsTheHigherRecordAndTheLocalDifficulty() throws Exception {
		start();
		SnakeGame game = ScreenManager.getInstance().getGame();
		// Merging an empty GameData must leave the local world-0 records at -1, showing that the
		// game starts with none.
		game.mergeProgress(new GameData());
		for (int d = 0; d < 3; d++) {
			assertEquals(-1, settings.getWorldProgress().getRecords()[d][0]);
		}
		settings.saveDifficulty(HARD);
		settings.saveScoreForDifficulty(10, 0, 0);
		settings.saveScoreForDifficulty(5, 2, 0);
		GameData remote = GameData.fromBytes(new String(new char[] {0, 3, 0, 0, 7, 0, 0, 0xFF, 0, 0}).getBytes());
		// Each slot keeps the higher of the local and remote values, giving 10, 7 and 5. The local
		// HARD wins over the remote difficulty, both in the returned data and in the stored
		// progress.
		GameData merged = game.mergeProgress(remote);
		assertEquals(HARD, merged.getDifficulty());
		for (GameData data : new GameData[] {merged, settings.getWorldProgress()}) {
			int[][] r = data.getRecords();
			assertArrayEquals(new int[] {10, 7, 5}, new int[] {r[0][0], r[1][0], r[2][0]});
		}
		assertEquals(HARD, settings.getDifficulty());
	}

	@Test
	public void recordsOnlyRisePerWorldAndDifficulty() throws Exception {
		start();
		Preferences prefs = Gdx.app.getPreferences("com.brilatra.darksnakepremium.preferences");
		assertEquals(MEDIUM, settings.getDifficulty());
		for (Difficulty d : Difficulty.values()) {
			settings.saveDifficulty(d);
			assertEquals(d, settings.getDifficulty());
			assertEquals(d.getMultiplier(), settings.getDifficultyMultiplier(), 0);
		}
		settings.saveDifficulty(EASY);
		assertEquals(-1, settings.getBestScore(0));
		// saveScore uses the current difficulty, EASY; the lower 3 does not replace 5.
		settings.saveScore(5, 0);
		settings.saveScore(3, 0);
		assertEquals(5, settings.getBestScore(0));
		assertEquals(-1, settings.getBestScore(1));
		// A record of 5 does not set the easy done flag for world 0.
		assertFalse(prefs.getBoolean("world-0-difficulty-easy-done", false));
		settings.saveDifficulty(HARD);
		assertEquals(-1, settings.getBestScore(0));
		// The arguments are score, difficulty index and world; index 2 is HARD, so the best for
		// world 0 under HARD becomes 7.
		settings.saveScoreForDifficulty(7, 2, 0);
		assertEquals(7, settings.getBestScore(0));
		settings.saveScoreForDifficulty(39, 1, 2);
		settings.saveScoreForDifficulty(2, 1, 2);
		// 39, the last level index, sets the done flag, and the later 2 does not lower the record.
		assertTrue(prefs.getBoolean("world-2-difficulty-medium-done", false));
		GameData progress = settings.getWorldProgress();
		assertEquals(HARD, progress.getDifficulty());
		// Rows are EASY, MEDIUM and HARD and columns are worlds 0 to 2, matching the saves above.
		assertArrayEquals(new int[][] {{5, -1, -1}, {-1, -1, 39}, {7, -1, -1}}, progress.getRecords());
	}

	/** Keys read whatever their case, an unknown key as MEDIUM; the multipliers rise with the difficulty. */
	@Test
	public void difficultyKeysAndMultipliers() {
		assertEquals(EASY, Difficulty.fromKey("easy"));
		assertEquals(HARD, Difficulty.fromKey("Hard"));
		assertEquals(MEDIUM, Difficulty.fromKey("nightmare"));
		assertTrue(0 < EASY.getMultiplier() && EASY.getMultiplier() < MEDIUM.getMultiplier()
				&& MEDIUM.getMultiplier() < HARD.getMultiplier());
	}

	/** Scenes 0-3 hold the four objectives; the 6x4 map's row y reads as cell j = 3 - y, row 0 too. */
	@Test
	public void levelsLoadTheirSceneAndHardnessMap() throws Exception {
		start();
		LevelConfig exit = settings.loadSceneConfig(0, 0), length = settings.loadSceneConfig(0, 1);
		LevelConfig collect = settings.loadSceneConfig(0, 2), survive = settings.loadSceneConfig(0, 3);
		assertEquals(ObjectiveType.FIND_EXIT, exit.target);
		assertEquals("img/fg/fg_border.png", exit.foregroundFile);
		assertEquals(ObjectiveType.SNAKE_LENGTH, length.target);
		assertEquals(1, length.snakeLength);
		assertArrayEquals(new int[3], length.maxItems);
		assertFalse(length.showAllItems);
		assertEquals(ObjectiveType.COLLECT_ITEMS, collect.target);
		assertTrue(collect.showAllItems);
		assertEquals(ObjectiveType.SURVIVE_TIME, survive.target);
		assertEquals(10, survive.surviveSeconds);
		assertEquals(5, survive.growInterval);
		assertEquals("img/fg/fg_blocks.png", settings.loadSceneConfig(0, 4).foregroundFile);
		// There are 40 levels and one world, so index 40 and world 1 both give null.
		assertNull(settings.loadSceneConfig(0, 40));
		assertNull(settings.loadSceneConfig(1, 0));

		// The image is 6 by 4 pixels. Each position is ten times the cell, and a pixel in row y
		// lands in cell row 3 - y. Pixels at x 3, 4 and 5 of row 1 thus give (30, 20), (40, 20)
		// and (50, 20).
		BufferedImage img = new BufferedImage(6, 4, BufferedImage.TYPE_INT_ARGB);
		int[][] argb = {{1, 1, 0x8000FF00}, {2, 0, 0xFFFFFFFF}, {3, 1, 0xFF0000FF}, {4, 1, 0xFFFFFF00},
				{5, 1, 0xFFFF00FF}, {1, 2, 0xFFFF0000}, {2, 2, 0xFF0080FF}, {3, 2, 0xFF008080}};
		for (int[] p : argb) {
			img.setRGB(p[0], p[1], p[2]);
		}
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(img, "png", png);
		// The Pixmap is decoded from the whole PNG byte array, from offset 0.
		LevelMap map = new LevelMap(new Texture(new Pixmap(png.toByteArray(), 0, png.size())));
		assertEquals(new Vector2(10, 20), map.getStartPosition());
		assertEquals(new Vector2(20, 30), map.getGoalPosition());
		assertEquals("[(30.0,20.0)]", map.getSpawnPoints(CellType.ITEM_1).toString());
		assertEquals("[(40.0,20.0)]", map.getSpawnPoints(CellType.ITEM_2).toString());
		assertEquals("[(50.0,20.0)]", map.getSpawnPoints(CellType.ITEM_3).toString());
		assertEquals(0xFF0000FF, map.getCell(1, 1));
		// Two entities must be found, first a CRAB and then a FISH.
		assertEquals(2, map.getEntities().size());
		assertEquals("CRAB", ((EnemyBase) map.getEntities().get(0)).getType().name());
		assertEquals("FISH", ((EnemyBase) map.getEntities().get(1)).getType().name());
	}
}
