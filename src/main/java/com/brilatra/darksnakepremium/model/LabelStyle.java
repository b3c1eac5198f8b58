/*
 * Each constant carries a font size, text and shadow colours converted once in the constructor,
 * and an h alignment. The size is the key FontFactory.getFont uses, and that map holds only 32,
 * 36, 40, 52 and 60, which are exactly the sizes used here.
 */
package com.brilatra.darksnakepremium.model;

import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g2d.h;

/**
 * Label styles named TEXT[_SHADOW]_SIZE_ALIGN: font size, text and shadow colours (RGBA8888; a
 * transparent shadow where the name has none) and alignment (C centre, L left).
 */
public enum LabelStyle {
	WHITE_BLACK_52_C(52, 0xFFFFFFFF, 0x000000FF, h.CENTER),
	WHITE_BLACK_40_C(40, 0xFFFFFFFF, 0x000000FF, h.CENTER),
	WHITE_BLACK_36_C(36, 0xFFFFFFFF, 0x000000FF, h.CENTER),
	RED_LABEL_40_C(40, 0xFF0000FF, 0, h.CENTER),
	BLACK_32_C(32, 0x000000FF, 0, h.CENTER),
	BLACK_40_L(40, 0x000000FF, 0, h.LEFT),
	BLACK_RED_60_L(60, 0x000000FF, 0xFF0000FF, h.LEFT),
	WHITE_BLACK_36_L(36, 0xFFFFFFFF, 0x000000FF, h.LEFT),
	WHITE_BLACK_32_L(32, 0xFFFFFFFF, 0x000000FF, h.LEFT),
	WHITE_32_L(32, 0xFFFFFFFF, 0, h.LEFT),
	DARK_RED_32_L(32, 0x800000FF, 0, h.LEFT),
	WHITE_DARK_RED_32_L(32, 0xFFFFFFFF, 0x800000FF, h.LEFT);

	private final int fontType;
	private final b textColor;
	private final b shadowColor;
	private final h align;

	LabelStyle(int fontType, int text, int shadow, h align) {
		this.fontType = fontType;
		this.textColor = color(text);
		this.shadowColor = color(shadow);
		this.align = align;
	}

	/**
	 * Unpacks one byte per channel, divided by 255. The top byte uses >>> so it stays between 0
	 * and 255: for 0xFFFFFFFF, >> 24 would give -1 but >>> 24 gives 255, a red of 1.0. 0x800000FF
	 * gives red 128 / 255, about 0.5, with alpha 1, and a shadow of 0 gives 0 in all four
	 * channels.
	 */
	private static b color(int rgba) {
		return new b((rgba >>> 24) / 255f, (rgba >> 16 & 255) / 255f, (rgba >> 8 & 255) / 255f, (rgba & 255) / 255f);
	}

	/** The font size, the key of FontFactory.getFont. */
	public int getFontType() {
		return fontType;
	}

	public b getTextColor() {
		return textColor;
	}

	public b getShadowColor() {
		return shadowColor;
	}

	public h getAlign() {
		return align;
	}
}
