/*
 * Keeps user settings and level progress in one Preferences file and reads level definitions from
 * a scene XML. Each getter reads the preferences again, and each setter writes one key and then
 * calls a() on the Preferences object. The best level reached is stored per world and difficulty
 * under keys such as world-1-difficulty-hard, where -1 means no level has been reached yet.
 * getWorldProgress gathers these records into a GameData. loadSceneConfig parses data/Scenes.xml
 * when scenes.c() is true, and otherwise a Base64-encoded, AES-encrypted copy, and builds a
 * LevelConfig for the matching scene id.
 */
package com.brilatra.darksnakepremium.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Base64Coder;
import com.badlogic.gdx.utils.XmlReader;
import com.brilatra.darksnakepremium.SnakeGame;
import com.brilatra.darksnakepremium.data.GameData;
import com.brilatra.darksnakepremium.model.Difficulty;
import com.brilatra.darksnakepremium.model.ObjectiveType;
import com.brilatra.darksnakepremium.platform.Controllable;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class GameSettings {

	private static GameSettings instance;

	private GameSettings() {
		;
	}

	public synchronized static GameSettings getInstance() {
		if (instance == null) {
			instance = new GameSettings();
		}
		return instance;
	}

	/**
	 * The seed bytes are used directly as the key, so their length must be a valid AES key size,
	 * here 16 bytes from the 128-bit generated key. The name "AES" alone leaves mode and padding
	 * to the provider's default, which must match the one used to encrypt the file.
	 */
	private byte[] decryptAes(byte[] seed, byte[] encrypted) throws InvalidKeyException, NoSuchAlgorithmException,
			BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		SecretKeySpec skeySpec = new SecretKeySpec(seed, "AES");

		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.DECRYPT_MODE, skeySpec);
		byte[] decrypted = cipher.doFinal(encrypted);

		return decrypted;
	}

	/**
	 * Reads the whole encrypted scene file as characters, then decodes and decrypts it. A read
	 * error is only logged, and decryption then runs on whatever was read. A decryption error is
	 * logged and makes the method return null.
	 */
	private String readEncryptedScenesXml() {
		BufferedInputStream in = null;
		// The file must be at most 16384 characters. Each read asks for 100 characters at offset
		// sizeAll, and once sizeAll passes 16284 that request no longer fits in the array.
		char[] fileContent = new char[16384];
		int sizeAll = 0;
		try {
			in = new BufferedInputStream(Gdx.files.b("data/0wHGrgT").b());
			InputStreamReader reader = new InputStreamReader(in);
			int sizeOfBlock;
			do {
				// Short reads are allowed and only their count is added. A return of -1 ends the
				// loop.
				sizeOfBlock = reader.read(fileContent, sizeAll, 100);
				if (sizeOfBlock != -1)
					sizeAll += sizeOfBlock;
			} while (sizeOfBlock != -1);

		} catch (IOException e) {
			Gdx.app.a("Decrypt", "Error at reading file", e);
		} finally {
			try {
				if (in != null) {
					in.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Only the characters actually read are used, so the unused end of the buffer is ignored.
		String stringData = new String(fileContent, 0, sizeAll);
		String data = null;
		byte[] rawKeyBase = "aRf78SwxhjaWz871".getBytes();
		try {
			// The key is 128 bits drawn from a SHA1PRNG seeded with the bytes above, not the bytes
			// themselves. Decryption therefore works only where that seeded generator gives the
			// same output as it did when the file was encrypted.
			KeyGenerator kgen = KeyGenerator.getInstance("AES");
			SecureRandom sr = SecureRandom.getInstance("SHA1PRNG");
			sr.setSeed(rawKeyBase);
			kgen.init(128, sr);
			SecretKey skey = kgen.generateKey();
			byte[] rawKey = skey.getEncoded();
			byte[] enc = Base64Coder.a(stringData);
			byte[] decryptedBytes = decryptAes(rawKey, enc);
			data = new String(decryptedBytes);
		} catch (Exception e) {
			Gdx.app.a("Decrypt", "Error at decrypting data", e);
		}
		// Stays null if any step of decoding or decryption threw.
		return data;
	}

	public void init() {
		;
	}

	public void dispose() {
		;
	}

	public void setSoundEnabled(boolean soundEnabled) {
		Preferences prefs = Gdx.app.getPreferences("com.brilatra.darksnakepremium.preferences");
		// Stored inverted as disableSound, so a missing key reads as sound enabled.
		prefs.putBoolean("disableSound", !soundEnabled);
		prefs.a();
	}

	public void setFxEnabled(boolean fxEnabled) {
		Preferences prefs = Gdx.app.getPreferences("com.brilatra.darksnakepremium.preferences");
		prefs.putBoolean("disableFx", !fxEnabled);
		prefs.a();
	}

	public boolean isFxEnabled() {
		// A missing disableFx key defaults to false, so effects are on until the user turns them
		// off.
		return !Gdx.app.getPreferences("com.brilatra.darksnakepremium.preferences").getBoolean("disableFx", false);
	}

	public boolean isSoundEnabled() {
		return !Gdx.app.getPreferences("com.brilatra.darksnakepremium.preferences").getBoolean("disableSound", false);
	}

	public boolean isFirstLaunch() {
		// "times" is the open counter written only by checkRatePrompt, so this stays true until
		// that method has run once.
		return Gdx.app.getPreferences("com.brilatra.darksnakepremium.preferences").getInteger("times", 0) == 0;
	}

	/**
	 * The counter is read before it is increased. The first call reads 0 and writes 1, and only
	 * the 21st call reads 20 and returns true. Writing stops once the stored value reaches 30, so
	 * the prompt never fires again after that.
	 */
	public boolean checkRatePrompt() {
		int appOpens = 0;
		int requestPrompt = 20;
		int requestsUntilNever = 30;
		boolean promptNow = false;
		Preferences prefs = Gdx.app.getPreferences("com.brilatra.darksnakepremium.preferences");
		appOpens = prefs.getInteger("times", 0);
		if (appOpens < requestsUntilNever) {
			prefs.putInteger("times", appOpens + 1);
			prefs.a();
		}
		if (appOpens == requestPrompt) {
			// prompt the user if he has opened the app #requestPrompt times
			promptNow = true;
		}
		return promptNow;
	}

	public int getMaxSnakeLength() {
		return Gdx.app.getPreferences("com.brilatra.darksnakepremium.preferences").getInteger("snake-max-length", 0);
	}

	public Difficulty getDifficulty() {
		String difficulty = Gdx.app.getPreferences("com.brilatra.darksnakepremium.preferences").getString(
				"config_difficulty", Difficulty.MEDIUM.name().toLowerCase());
		return Difficulty.fromKey(difficulty);
	}

	public float getDifficultyMultiplier() {
		return getDifficulty().getMultiplier();
	}

	public boolean isShowGameControls() {
		return Gdx.app.getPreferences("com.brilatra.darksnakepremium.preferences")
				.getBoolean("config_show_game_controls", true);
	}

	public boolean isAutoSignIn() {
		return Gdx.app.getPreferences("com.brilatra.darksnakepremium.preferences").getBoolean("auto_sign_in", true);
	}

	public void setMaxSnakeLength(int lengthPoints) {
		Preferences prefs = Gdx.app.getPreferences("com.brilatra.darksnakepremium.preferences");
		prefs.putInteger("snake-max-length", lengthPoints);
		prefs.a();
	}

	public void setAutoSignIn(boolean autoSignIn) {
		Preferences prefs = Gdx.app.getPreferences("com.brilatra.darksnakepremium.preferences");
		prefs.putBoolean("auto_sign_in", autoSignIn);
		prefs.a();
	}

	public void saveDifficulty(Difficulty difficulty) {
		Preferences prefs = Gdx.app.getPreferences("com.brilatra.darksnakepremium.preferences");
		prefs.putString("config_difficulty", difficulty.name().toLowerCase());
		prefs.a();
	}

	public void setShowGameControls(boolean showGameControls) {
		Preferences prefs = Gdx.app.getPreferences("com.brilatra.darksnakepremium.preferences");
		prefs.putBoolean("config_show_game_controls", showGameControls);
		prefs.a();
	}

	public int getBestScore(int worldIndex) {
		Preferences prefs = Gdx.app.getPreferences("com.brilatra.darksnakepremium.preferences");
		// The key uses the current difficulty, so the same world gives a different record after
		// saveDifficulty. For example, world 2 on EASY reads world-2-difficulty-easy.
		String key = "world-" + worldIndex + "-difficulty-" + getDifficulty().name().toLowerCase();
		return prefs.getInteger(key, -1);
	}

	public void saveScore(int levelIndex, int worldIndex) {
		Preferences prefs = Gdx.app.getPreferences("com.brilatra.darksnakepremium.preferences");
		String key = "world-" + worldIndex + "-difficulty-" + getDifficulty().name().toLowerCase();
		int lastScore = prefs.getInteger(key, -1);
		// Only a higher level overwrites the record. Reaching SnakeGame.lastLevel also sets the
		// "-done" flag. a() runs even when nothing changed.
		if (levelIndex > lastScore) {
			prefs.putInteger(key, levelIndex);
			if (levelIndex == SnakeGame.lastLevel) {
				prefs.putBoolean(key + "-done", true);
			}
		}

		prefs.a();

		// Reaches SnakeGame through ScreenManager, so setGame must already have been called. The
		// remote save is asked for only when game services exist and are signed in.
		Controllable controllable = ScreenManager.getInstance().getGame().getGameServices();
		if (controllable != null && controllable.isSignedIn()) {
			controllable.saveGame();
		}
	}

	public void saveScoreForDifficulty(int levelIndex, int difficultyIndex, int worldIndex) {
		Preferences prefs = Gdx.app.getPreferences("com.brilatra.darksnakepremium.preferences");
		// difficultyIndex is a Difficulty ordinal, and a value outside the enum throws
		// ArrayIndexOutOfBoundsException. Unlike saveScore, this never asks game services to save.
		String key = "world-" + worldIndex + "-difficulty-" + Difficulty.values()[difficultyIndex].name().toLowerCase();
		int lastScore = prefs.getInteger(key, -1);
		if (levelIndex > lastScore) {
			prefs.putInteger(key, levelIndex);
			if (levelIndex == SnakeGame.lastLevel) {
				prefs.putBoolean(key + "-done", true);
			}
		}

		prefs.a();
	}

	/**
	 * Reads only worlds 0 to 2, each with all three difficulties by name. The spelling must match
	 * the keys that saveScore builds from name().toLowerCase().
	 */
	public GameData getWorldProgress() {
		Preferences prefs = Gdx.app.getPreferences("com.brilatra.darksnakepremium.preferences");
		GameData gameData = new GameData();
		gameData.setDifficulty(getDifficulty());
		gameData.setRecord(Difficulty.EASY, 0, prefs.getInteger("world-0-difficulty-easy", -1));
		gameData.setRecord(Difficulty.HARD, 0, prefs.getInteger("world-0-difficulty-hard", -1));
		gameData.setRecord(Difficulty.MEDIUM, 0, prefs.getInteger("world-0-difficulty-medium", -1));

		gameData.setRecord(Difficulty.EASY, 1, prefs.getInteger("world-1-difficulty-easy", -1));
		gameData.setRecord(Difficulty.HARD, 1, prefs.getInteger("world-1-difficulty-hard", -1));
		gameData.setRecord(Difficulty.MEDIUM, 1, prefs.getInteger("world-1-difficulty-medium", -1));

		gameData.setRecord(Difficulty.EASY, 2, prefs.getInteger("world-2-difficulty-easy", -1));
		gameData.setRecord(Difficulty.HARD, 2, prefs.getInteger("world-2-difficulty-hard", -1));
		gameData.setRecord(Difficulty.MEDIUM, 2, prefs.getInteger("world-2-difficulty-medium", -1));
		return gameData;
	}

	/**
	 * Returns null when no scene element has the id, or when an exception is thrown before a
	 * match. Every exception is printed and swallowed, and one thrown after a match returns the
	 * LevelConfig filled up to that point.
	 */
	public LevelConfig loadSceneConfig(int worldIndex, int levelIndex) {
		XmlReader parser = new XmlReader();
		LevelConfig levelConfig = null;
		try {

			FileHandle scenes = Gdx.files.b("data/Scenes.xml");
			XmlReader.Element root;
			if (scenes.c()) {
				root = parser.parse(scenes);
			} else {
				root = parser.parse(readEncryptedScenesXml());
			}
			// For world 1, level 3, the id is scene-1-3.
			String id = "scene-" + worldIndex + "-" + levelIndex;
			Array elements = root.e("scene");
			for (int i = 0; i < elements.size; i++) {
				XmlReader.Element sceneElement = (XmlReader.Element) elements.a(i);
				if (sceneElement.a("id").equals(id)) {
					levelConfig = new LevelConfig();
					// valueOf needs the exact name of an ObjectiveType constant, case included, or
					// it throws IllegalArgumentException.
					levelConfig.target = ObjectiveType.valueOf(sceneElement.f("target"));
					levelConfig.snakeLength = sceneElement.a("snakeLength", 0);
					levelConfig.growInterval = sceneElement.a("growInterval", 0);
					levelConfig.surviveSeconds = sceneElement.a("surviveSeconds", 0);
					levelConfig.showAllItems = sceneElement.a("showAllItems", false);
					// maxItems always has three entries, in the order maxItem1 to maxItem3.
					levelConfig.maxItems = new int[] { sceneElement.a("maxItem1", 0),
							sceneElement.a("maxItem2", 0), sceneElement.a("maxItem3", 0) };
					// For world 1, level 3, the built fallback is fg1_3.zip. Whichever name
					// results is placed under img/fg/.
					levelConfig.foregroundFile = "img/fg/"
							+ sceneElement.b("fgName", "fg" + worldIndex + "_" + levelIndex + ".zip");
					// The first matching scene wins, and later elements with the same id are never
					// read.
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return levelConfig;
	}

}
