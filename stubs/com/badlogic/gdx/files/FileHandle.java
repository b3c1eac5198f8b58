// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.files;

import android.content.res.AssetManager;
import java.io.*;
import java.nio.charset.StandardCharsets;

/** An internal file, read from the app's assets. */
public class FileHandle {
	public final AssetManager assets;
	public final String path;

	public FileHandle(AssetManager assets, String path) {
		this.assets = assets;
		this.path = path;
	}

	/** read(); throws a RuntimeException when the file is missing */
	public InputStream b() {
		try {
			return assets.open(path);
		} catch (IOException ex) {
			throw new RuntimeException("File not found: " + path, ex);
		}
	}

	/** exists() */
	public boolean c() {
		try (InputStream in = assets.open(path)) {
			return true;
		} catch (IOException ex) {
			return false;
		}
	}

	/** readBytes() */
	public byte[] l() {
		try (InputStream in = b()) {
			return in.readAllBytes();
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		}
	}

	public String readString() {
		return new String(l(), StandardCharsets.UTF_8);
	}

	/** The file with this name in the same folder. */
	public FileHandle sibling(String name) {
		int i = path.lastIndexOf('/');
		return new FileHandle(assets, (i < 0 ? "" : path.substring(0, i + 1)) + name);
	}

	public String name() {
		return path.substring(path.lastIndexOf('/') + 1);
	}

	public String path() {
		return path;
	}

	@Override
	public String toString() {
		return path;
	}
}
