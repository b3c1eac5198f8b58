// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx;

import android.content.res.AssetManager;
import com.badlogic.gdx.files.FileHandle;

/** Internal files: the app's assets. */
public class Files {
	public final AssetManager assets;

	public Files(AssetManager assets) {
		this.assets = assets;
	}

	/** internal(path) */
	public FileHandle b(String path) {
		return new FileHandle(assets, path);
	}
}
