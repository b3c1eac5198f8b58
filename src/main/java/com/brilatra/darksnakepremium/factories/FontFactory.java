/*
 * Lazily created singleton. After load it holds five fonts keyed by size in a map, plus three
 * named fonts built separately. Each font is a new e whose a call gets size / 15, so 60 gives 4
 * and 32 about 2.13. titleFont, dialogFont and pauseFont are other objects than the map's 52, 40
 * and 60 entries.
 */
package com.brilatra.darksnakepremium.factories;

import com.badlogic.gdx.graphics.g2d.e;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the game's fonts, one per label size, from the engine's built-in font scaled to size.
 */
public class FontFactory {

	private static FontFactory instance;

	private final Map<Integer, e> fonts = new HashMap<>();

	public e titleFont;
	public e dialogFont;
	public e pauseFont;

	public static synchronized FontFactory getInstance() {
		if (instance == null) instance = new FontFactory();
		return instance;
	}

	public void load() {
		for (int size : new int[]{32, 36, 40, 52, 60}) fonts.put(size, font(size));
		titleFont = font(52);
		dialogFont = font(40);
		pauseFont = font(60);
	}

	private static e font(int size) {
		e font = new e();
		font.a(size / 15f);
		return font;
	}

	/** The font of the given size (a LabelStyle font type). */
	public e getFont(int fontType) {
		// Null for a size outside 32, 36, 40, 52 and 60, such as 48, and for any size before load
		// or after dispose.
		return fonts.get(fontType);
	}

	public void dispose() {
		// Only the map is emptied. The three named fields keep their fonts.
		fonts.clear();
	}
}
