/*
 * Runs the game once and plays the commands of a text file, echoing each and printing what it
 * caused. Every line goes to Player.run, then Player.report prints new toasts, dialogs, started
 * activities and the activity finishing.
 */
package com.brilatra.darksnakepremium;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: runs AndroidLauncher under Robolectric on a 1280x720 landscape display
 * (robolectric.properties) and plays the
 * commands of the file given as -Dplay=FILE (see the README).
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

	@Test
	public void play() throws Exception {
		// Sends Android log output to the console with the echoed commands.
		ShadowLog.stream = System.out;
		Player player = new Player();
		for (String line : Files.readAllLines(Paths.get(System.getProperty("play")))) {
			String[] w = line.trim().split("\\s+");
			// A blank line splits to a single empty word, so it is skipped like a "#" comment.
			if (w[0].isEmpty() || w[0].startsWith("#")) {
				continue;
			}
			System.out.println("> " + line.trim());
			player.run(w);
			player.report();
		}
	}
}
