/*
 * Keeps at most one texture each for background, foreground and hardness images, keyed by file
 * name. A request for the current name returns the same texture. A different name calls e() on the
 * old texture and loads the new one, so a texture handed out earlier must not be used after a
 * different name is requested. Background and foreground use TextureFactory.loadTexture, and
 * hardness uses createTexture without its extra filter call.
 */
package com.brilatra.darksnakepremium.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

public class TextureCache {

	private String backgroundName;
	private Texture backgroundTexture;

	private String foregroundName;
	private Texture foregroundTexture;

	private String hardnessName;
	private Texture hardnessTexture;

	public Texture loadBackground(String backgroundName) {
		// The stored name starts null, so the first request always loads. A null argument throws
		// NullPointerException here.
		if (!backgroundName.equals(this.backgroundName)) {
			if (backgroundTexture != null) {
				Gdx.app.c("CachedImageLoader", "Destroying background texture <" + this.backgroundName + ">");
				backgroundTexture.e();
			}
			Gdx.app.c("CachedImageLoader", "Loading background texture <" + backgroundName + ">");
			// The name is stored before loading, so if loading throws, the name is already
			// replaced while the field still holds the old texture.
			this.backgroundName = backgroundName;
			backgroundTexture = TextureFactory.loadTexture(backgroundName);
		}
		return backgroundTexture;
	}

	public Texture loadForeground(String foregroundName) {
		if (!foregroundName.equals(this.foregroundName)) {
			if (foregroundTexture != null) {
				Gdx.app.c("CachedImageLoader", "Destroying foreground texture <" + this.foregroundName + ">");
				foregroundTexture.e();
			}
			Gdx.app.c("CachedImageLoader", "Loading foreground texture <" + foregroundName + ">");
			this.foregroundName = foregroundName;
			foregroundTexture = TextureFactory.loadTexture(foregroundName);
		}
		return foregroundTexture;
	}

	public Texture loadHardness(String hardnessName) {
		if (!hardnessName.equals(this.hardnessName)) {
			if (hardnessTexture != null) {
				Gdx.app.c("CachedImageLoader", "Destroying hardness texture <" + this.hardnessName + ">");
				hardnessTexture.e();
			}
			Gdx.app.c("CachedImageLoader", "Loading hardness texture <" + hardnessName + ">");
			this.hardnessName = hardnessName;
			hardnessTexture = TextureFactory.createTexture(hardnessName);
		}
		return hardnessTexture;
	}

	/**
	 * Each kind is checked on its own, so kinds that were never requested are skipped.
	 */
	public void dispose() {
		if (backgroundTexture != null) {
			backgroundTexture.e();
		}
		if (foregroundTexture != null) {
			foregroundTexture.e();
		}
		if (hardnessTexture != null) {
			hardnessTexture.e();
		}
	}
}
