/*
 * fromColor compares the whole 32-bit value in a linear search. A colour that differs in any byte,
 * alpha included, matches no item and yields null.
 */
package com.brilatra.darksnakepremium.model;

/**
 * Item kinds, with their marker colour (RGBA8888) in the hardness maps.
 */
public enum CellType {
	ITEM_1(0x0000FFFF), ITEM_2(0xFFFF00FF), ITEM_3(0xFF00FFFF);

	private final int color;

	CellType(int color) {
		this.color = color;
	}

	/** The item kind marked by the colour, or null. */
	public static CellType fromColor(int color) {
		for (CellType t : values())
			if (t.color == color) return t;
		return null;
	}
}
