package com.brilatra.darksnakepremium.core;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.brilatra.darksnakepremium.enemy.EnemyBase;
import com.brilatra.darksnakepremium.factories.EnemyFactory;
import com.brilatra.darksnakepremium.model.CellType;
import com.brilatra.darksnakepremium.model.EnemyType;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid parsed from a level texture with one cell per pixel. World positions are cell indices times
 * 10, so cell (3, 7) is at (30, 70).
 */
public class LevelMap {

	private int width;
	private int height;
	private int[][] cells;

	private int cellColor;
	private int alphaChannel;
	private int redChannel;
	private int greenChannel;
	private int blueChannel;

	private Vector2 startPosition;
	private Vector2 goalPosition;
	
	private List spawnPoints[];

	private List entities = new ArrayList();

	public LevelMap(Texture levelTexture) {
		// One list per CellType, indexed by ordinal. Every list exists even when empty, so
		// getSpawnPoints never returns null.
		spawnPoints = new List[CellType.values().length];
		for (int i = 0; i < spawnPoints.length; i++) {
			spawnPoints[i] = new ArrayList(); 
		}
		parsePixmap(levelTexture);
	}

	private void parsePixmap(Texture levelTexture) {
		width = levelTexture.b();
		height = levelTexture.c();
		cells = new int[width][height];
		if (!levelTexture.d().a()) {
			levelTexture.d().b();
		}
		Pixmap pixmap = levelTexture.d().f();
		for (int i = 0; i < cells.length; i++) {
			for (int j = 0; j < cells[i].length; j++) {
				// The row index is mirrored so that j grows upward. With height 64, j = 1 reads
				// row 62.
				cellColor = pixmap.a(i, cells[i].length - 1 - j);
				cells[i][j] = cellColor;

				// split the cell color into its channels
				alphaChannel = ((cellColor) & 0x000000ff);
				blueChannel = ((cellColor >> 8) & 0x000000ff);
				greenChannel = ((cellColor >> 16) & 0x000000ff);
				redChannel = ((cellColor >> 24) & 0x000000ff);
				// Marks the start cell. Alpha can be anything. If several pixels match, the last
				// one scanned wins.
				if (redChannel == 0 && greenChannel == 255 && blueChannel == 0) {
					startPosition = new Vector2(i * 10.0F, j * 10.0F);
				}
				// Only colours with a full alpha channel are classified, except the one excluded
				// value.
				if (-16776961 != cellColor && 255 == alphaChannel) {

					// add spawn points by cell type
					CellType cellType = CellType.fromColor(cellColor);
					if (cellType != null) {
						spawnPoints[cellType.ordinal()].add(new Vector2(i * 10, j * 10));
					} else {

						// add goal position
						if (-1 == cellColor) {
							// -1 has every channel at 255. The last matching pixel wins.
							goalPosition = new Vector2(i * 10.0F, j * 10.0F);

						} else {

							// add enemies
							EnemyType enemyType = EnemyType.fromColor(cellColor);
							if (enemyType != null) {
								Vector2 enemyPosition = new Vector2(i * 10, j * 10.0F);
								// The enemy gets this map while parsing is still running, so cells
								// after the current one are not filled yet.
								EnemyBase enemy = EnemyFactory.getInstance().createEnemy(enemyType, this, enemyPosition);
								entities.add(enemy);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Out-of-range coordinates are clamped to the nearest edge. For example, (-5, height + 2)
	 * reads cell (0, height - 1).
	 */
	public int getCell(int i, int j) {
		if (i < 0) {
			i = 0;
		} else if (i >= width) {
			i = width - 1;
		}
		if (j < 0) {
			j = 0;
		} else if (j >= height) {
			j = height - 1;
		}
		return cells[i][j];
	}

	/**
	 * Null when no pixel matched the start colour; getGoalPosition likewise for the goal.
	 */
	public Vector2 getStartPosition() {
		return startPosition;
	}
	
	public List getSpawnPoints(CellType cellType) {
		return spawnPoints[cellType.ordinal()];
	}

	public Vector2 getGoalPosition() {
		return goalPosition;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/**
	 * The live list is returned, not a copy.
	 */
	public List getEntities() {
		return entities;
	}

}
