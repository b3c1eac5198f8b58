/*
 * Builds textures from files. Names ending in .png, in any case, load straight from the file. Any
 * other name is read as bytes, XORed with one fixed key, and decoded into a Pixmap. loadTexture
 * calls createTexture and then calls a() with Linear for both filters.
 */
package com.brilatra.darksnakepremium.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;

public class TextureFactory {

	public static Texture loadTexture(String name) {
		Texture texture = createTexture(name);
		texture.a(TextureFilter.Linear, TextureFilter.Linear);
		return texture;
	}

	public static Texture createTexture(String file) {
		Texture texture;
		/* non-PNG images are stored XOR-encrypted */
		if (file.toLowerCase().endsWith(".png")) {
			texture = new Texture(Gdx.files.b(file));
		} else {
			Pixmap pixmap = decryptPixmap(file);
			texture = new Texture(pixmap);
		}
		return texture;
	}

	private static Pixmap decryptPixmap(String file) {
		byte[] imageData = Gdx.files.b(file).l();
		byte[] processed = new byte[imageData.length];
		// The key is the int hashCode of a fixed string. Only its lowest 8 bits survive the byte
		// cast, so every byte is XORed with the same value.
		int encryptKey = new String("6lO9Yhj&xeWRr51F").hashCode();
		for (int i = 0; i < imageData.length; i++) {
			int cipher = imageData[i] ^ encryptKey;
			processed[i] = (byte) cipher;
		}
		// The whole decoded array is passed on, so after the XOR it must be an image format Pixmap
		// can decode.
		Pixmap pixmap = new Pixmap(processed, 0, processed.length);
		return pixmap;
	}
	
}
