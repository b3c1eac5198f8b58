/*
 * Covers signing in and out of Play Games, merging cloud progress with local records, and
 * achievement unlocks. Progress is read back from the cloud slot with cloud. Each test starts its
 * own Player, and the Player constructor clears stored saves and achievements, so no test sees
 * another's cloud data.
 */
package com.brilatra.darksnakepremium;

import static com.brilatra.darksnakepremium.TitleTest.prefs;
import static com.brilatra.darksnakepremium.TitleTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.brilatra.darksnakepremium.core.GameSettings;
import com.brilatra.darksnakepremium.data.GameData;
import com.brilatra.darksnakepremium.game.GameScreen;
import com.brilatra.darksnakepremium.model.Difficulty;
import com.brilatra.darksnakepremium.model.GameState;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.snapshot.j;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The Play Games screen, cloud save and load, achievements. */
@RunWith(RobolectricTestRunner.class)
public class PlayGamesTest {

	/** The records of the cloud slot, as the game's load reads them. */
	private static int[][] cloud(Player player) throws Exception {
		// Reads the slot "Snapshot-0" back and decodes it with GameData.fromBytes, so the result
		// is indexed [difficulty][world] as RulesTest shows.
		j open = (j) Games.s.a(player.launcher.gameHelper.b(), "Snapshot-0", false).b();
		return GameData.fromBytes(open.c().c().d()).getRecords();
	}

	@Test
	public void signInAchievementsReconnectAndSignOut() throws Exception {
		// With auto sign-in off the game starts signed out; signing in must turn the flag back on.
		prefs().edit().putBoolean("auto_sign_in", false).commit();
		Player player = start(1);
		assertFalse(player.launcher.isSignedIn());
		player.tapImage("play-game-button");
		player.pass(1);
		player.tapImage("btn_signin_base");
		player.pass(0.5f);
		assertTrue(player.launcher.isSignedIn());
		assertTrue(prefs().getBoolean("auto_sign_in", false));
		player.tapImage("btn_see_achievements_base");
		IntentForResult started = shadowOf(player.launcher).getNextStartedActivityForResult();
		// The achievements request uses code 9003; answering it with result 10001 must drop the
		// sign-in and show msg_signin again.
		assertEquals(9003, started.requestCode);
		shadowOf(player.launcher).receiveResult(started.intent, 10001, null);
		player.pass(0.5f);
		assertFalse(player.launcher.isSignedIn());
		assertTrue(player.drawn("msg_signin"));
		player.tapImage("btn_signin_base");
		player.pass(0.5f);
		player.tapImage("btn_signout");
		assertFalse(player.launcher.isSignedIn());
		assertFalse(prefs().getBoolean("auto_sign_in", true));
		assertTrue(player.drawn("btn_signin_base"));
	}

	@Test
	public void loadAfterSignInMergesAndEachNewRecordIsSaved() throws Exception {
		// Runs AsyncTasks at once on the calling thread, so cloud saves and loads finish before
		// the next assertion.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Player player = start(1);
		assertTrue(player.launcher.isSignedIn());
		GameData remote = new GameData();
		remote.setRecord(Difficulty.EASY, 0, 3);
		remote.setRecord(Difficulty.MEDIUM, 0, 9);
		player.launcher.saveSnapshot(remote);
		// Local easy 7 beats remote 3, remote medium 9 beats local 2, and hard is missing on both
		// sides. The merge should give 7, 9 and -1 in both the preferences and the cloud.
		prefs().edit().putInt("world-0-difficulty-easy", 7).putInt("world-0-difficulty-medium", 2)
				.remove("world-0-difficulty-hard").commit();
		player.tapImage("play-game-button");
		player.pass(1);
		// Signing out and back in triggers the load that merges.
		player.tapImage("btn_signout");
		ShadowToast.reset();
		player.tapImage("btn_signin_base");
		player.pass(0.5f);
		assertEquals("Saved game loaded.", ShadowToast.getTextOfLatestToast());
		assertEquals(7, prefs().getInt("world-0-difficulty-easy", 0));
		assertEquals(9, prefs().getInt("world-0-difficulty-medium", 0));
		assertEquals(7, cloud(player)[0][0]);
		assertEquals(9, cloud(player)[1][0]);
		assertEquals(-1, cloud(player)[2][0]);
		// The difficulty is still medium, so a new record of 12 for world 0 is pushed to
		// cloud[1][0].
		GameSettings.getInstance().saveScore(12, 0);
		player.pass(0.5f);
		assertEquals(12, cloud(player)[1][0]);
	}

	@Test
	public void achievementsUnlockForLengthAndWorldTiers() throws Exception {
		// A medium best of 3 opens indexes 0 to 4; " 2" opens index 1.
		prefs().edit().putInt("world-0-difficulty-medium", 3).commit();
		Player player = start(1);
		player.tapText("Play");
		player.pass(1);
		player.tapText(" 2");
		player.pass(1);
		GameScreen game = (GameScreen) player.screen();
		// The length check runs by hand after growing; the restart and DONE state then give the
		// world-tier unlock.
		game.getSnake().grow(25);
		game.checkLengthAchievements();
		game.restartWithLevel(0, 19);
		player.pass(1);
		((GameScreen) player.screen()).setState(GameState.DONE);
		player.launcher.showAchievements();
		// The unlocked ids come from the "unlocked" extra of the intent that showAchievements
		// starts.
		List<String> unlocked = shadowOf(player.launcher).getNextStartedActivityForResult().intent.getStringArrayListExtra("unlocked");
		assertTrue(unlocked.contains("achievement_snake_apprentice_level_1"));
		assertTrue(unlocked.contains("achievement_apprentice_world_1"));
	}
}
