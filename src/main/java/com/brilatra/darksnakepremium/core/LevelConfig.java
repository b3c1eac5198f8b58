/*
 * Plain holder for one scene's settings, filled from scene XML attributes by
 * GameSettings.loadSceneConfig.
 */
package com.brilatra.darksnakepremium.core;

import com.brilatra.darksnakepremium.model.ObjectiveType;

public class LevelConfig {

	public int surviveSeconds;
	public int [] maxItems;
	public int snakeLength;
	public int growInterval;
	public ObjectiveType target;
	public boolean showAllItems;
	public String foregroundFile;
	
}
