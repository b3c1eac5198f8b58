// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Array;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * TextureAtlas read from a text {@code .atlas} file: a page's image file name after a blank line,
 * the page's settings, then each region's name followed by its indented settings.
 */
public class TextureAtlas {
	private final List<x> regions = new ArrayList<>();

	public TextureAtlas(FileHandle file) {
		Texture page = null;
		String name = null;
		int[] v = new int[5]; // x, y, width, height, index
		boolean pageNext = true;
		for (String line : new String(file.l(), StandardCharsets.UTF_8).split("\r?\n")) {
			line = line.trim();
			int colon = line.indexOf(':');
			if (line.isEmpty() || pageNext || colon < 0) {
				if (name != null) {
					regions.add(new x(page, name, v[4], v[0], v[1], v[2], v[3]));
				}
				name = null;
				if (line.isEmpty()) {
					pageNext = true;
				} else if (pageNext) {
					page = new Texture(file.sibling(line));
					pageNext = false;
				} else {
					name = line;
					v = new int[] {0, 0, 0, 0, -1};
				}
			} else if (name != null) {
				String[] n = line.substring(colon + 1).split(",");
				// Only xy, size and index are read here, while libGDX also applies rotate, orig
				// and offset.
				int at = switch (line.substring(0, colon).trim()) {
					case "xy" -> 0;
					case "size" -> 2;
					case "index" -> 4;
					default -> -1;
				};
				for (int i = 0; at >= 0 && i < n.length; i++) {
					v[at + i] = Integer.parseInt(n[i].trim());
				}
			}
		}
		if (name != null) {
			regions.add(new x(page, name, v[4], v[0], v[1], v[2], v[3]));
		}
	}

	/** findRegion: the region of that name with the lowest index, or null */
	public x a(String name) {
		Array found = b(name);
		return found.size == 0 ? null : (x) found.c();
	}

	/** findRegions: every region of that name, ordered by index */
	public Array b(String name) {
		Array found = new Array();
		// An index of -1 sorts first here, while libGDX puts unindexed regions after indexed ones.
		regions.stream().filter(r -> r.name.equals(name)).sorted(Comparator.comparingInt(r -> r.index)).forEach(found::add);
		return found;
	}

	/** getRegions */
	public Array a() {
		Array all = new Array();
		regions.forEach(all::add);
		return all;
	}

	/** dispose */
	public void e() {
	}
}
