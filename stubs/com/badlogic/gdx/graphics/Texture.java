// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

/** Texture: an image's size and pixels; {@code name} is its file name, shown in the frame record. */
public class Texture {
	public final String name;
	private final int width, height;
	private final TextureData data;

	public Texture(FileHandle file) {
		this(new Pixmap(file), file.name(), file);
	}

	/** an internal file */
	public Texture(String path) {
		this(Gdx.files.b(path));
	}

	public Texture(Pixmap p) {
		this(p, "pixmap", null);
	}

	private Texture(Pixmap p, String name, FileHandle file) {
		this.name = name;
		width = p.b();
		height = p.c();
		data = file == null ? new TextureData(p, null) : new TextureData(null, file);
	}

	/** setFilter(min, mag): nothing to do */
	public void a(TextureFilter min, TextureFilter mag) {
	}

	/** dispose */
	public void e() {
	}

	/** width */
	public int b() {
		return width;
	}

	/** height */
	public int c() {
		return height;
	}

	/** the texture's data, the same object each time */
	public TextureData d() {
		return data;
	}

	public enum TextureFilter {
		Linear
	}
}
