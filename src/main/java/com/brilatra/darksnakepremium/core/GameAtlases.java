/*
 * Keeps one shared set of four texture atlases and a texture cache for level images. loadAtlases()
 * creates all of them together, so it must run before any getter or dispose(), because every field
 * stays null until then. Named region lookups go to the snake or enemy atlas. Foreground,
 * background and hardness textures go through the cache, which holds one texture of each kind,
 * while loadTexture builds a fresh texture each time. dispose() calls e() on every atlas and on
 * the kept pixmap, then disposes the cache.
 */
package com.brilatra.darksnakepremium.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.t;
import com.badlogic.gdx.graphics.g2d.x;

public class GameAtlases {

	public TextureAtlas layerItemsAtlas;
	public TextureAtlas enemyAtlas;
	public TextureAtlas uiAtlas;
	public TextureAtlas snakeAtlas;

	private TextureCache textureCache;

	private Pixmap atlasPixmap;
	
	/**
	 * Created lazily on the first getInstance() call, then reused for the life of the process.
	 */
	private static GameAtlases instance = null;

	private GameAtlases() {
		;
	}

	/**
	 * Being synchronized means two threads calling this at once still share a single instance.
	 */
	public synchronized static GameAtlases getInstance() {
		if (instance == null) {
			instance = new GameAtlases();
		}
		return instance;
	}

	public void loadAtlases() {
		// Each call makes a new cache and new atlases, replacing the earlier references without
		// releasing them.
		textureCache = new TextureCache();

		layerItemsAtlas = new TextureAtlas(Gdx.files.b("img/ui/layer-items.atlas"));
		enemyAtlas = new TextureAtlas(Gdx.files.b("img/enemy/enemies.atlas"));
		uiAtlas = new TextureAtlas(Gdx.files.b("img/ui/play_games_ui.atlas"));
		snakeAtlas = new TextureAtlas(Gdx.files.b("img/snake/snake_and_items.atlas"));

		// keep the pixel data of the enemy atlas texture
		t region = (t) enemyAtlas.a().c();
		TextureData data = region.c().d();
		data.b();
		atlasPixmap = data.f();
	}

	public Texture getForeground(String foregroundFile) {
		return textureCache.loadForeground(foregroundFile);
	}

	public Texture getBackground(String levelBg) {
		return textureCache.loadBackground(levelBg);
	}

	public void dispose() {
		layerItemsAtlas.e();
		enemyAtlas.e();
		uiAtlas.e();
		snakeAtlas.e();
		atlasPixmap.e();
		textureCache.dispose();
	}

	public x getSnakeHead() {
		return snakeAtlas.a("snake-head");
	}

	public Texture getHardness(String hardnessFile) {
		return textureCache.loadHardness(hardnessFile);
	}

	public x getSnakeBody() {
		return snakeAtlas.a("snake-body");
	}

	/**
	 * Skips the cache, so every call gives a new texture that the caller must release.
	 */
	public Texture loadTexture(String fileName) {
		return TextureFactory.loadTexture(fileName);
	}

	public x getEnemyRegion(String s) {
		return enemyAtlas.a(s);
	}

	/**
	 * Returns null until loadAtlases() has run.
	 */
	public Pixmap getAtlasPixmap() {
		return atlasPixmap;
	}

}
