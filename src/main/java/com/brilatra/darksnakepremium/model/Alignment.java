/*
 * Nine alignment values: the center, then eight positions clockwise from the top.
 */
package com.brilatra.darksnakepremium.model;

/**
 * Alignment of game objects
 */
public enum Alignment {
	CENTER,
	TOP,
	TOP_RIGHT,
	RIGHT,
	BOTTOM_RIGHT,
	BOTTOM,
	BOTTOM_LEFT,
	LEFT,
	TOP_LEFT;
	
	private Alignment(){
		
	}
}
