// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Matrix4;
import java.util.ArrayList;
import java.util.List;

/** SpriteBatch: keeps a static record of what the current frame draws; nothing is painted. */
public class n implements d {
	private static List<String> current = new ArrayList<>(), last = new ArrayList<>();
	private final Matrix4 projection = new Matrix4(), transform = new Matrix4();

	/**
	 * Unlike libGDX's SpriteBatch, begin and end here throw nothing when called out of order, and
	 * draws made outside them are still recorded.
	 */
	@Override
	public void a() {
	}

	@Override
	public void b() {
	}

	@Override
	public Matrix4 d() {
		return projection;
	}

	@Override
	public Matrix4 f() {
		return transform;
	}

	@Override
	public void a(Texture texture, float x, float y, float w, float h) {
		image(texture.name, x, y, w, h);
	}

	@Override
	public void a(t region, float x, float y, float w, float h) {
		image(region.name(), x, y, w, h);
	}

	@Override
	public void text(CharSequence text, float x, float y) {
		add("text \"" + text + "\" " + Math.round(x) + " " + Math.round(y));
	}

	/** dispose */
	public void e() {
	}

	private static void image(String name, float x, float y, float w, float h) {
		add("image " + name + " " + Math.round(x) + " " + Math.round(y) + " " + Math.round(w) + " " + Math.round(h));
	}

	private static synchronized void add(String line) {
		current.add(line);
	}

	/** Ends the frame: what it drew becomes the last frame. */
	public static synchronized void endFrame() {
		last = current;
		current = new ArrayList<>();
	}

	/** What the last ended frame drew, in order. */
	public static synchronized List<String> lastFrame() {
		return new ArrayList<>(last);
	}
}
