// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.graphics.g2d;

/**
 * BitmapFont without glyphs: 15 units a line at scale 1, each character 0.6 of the line height wide.
 * Texts are drawn into the batch's record, one entry a line; y is the top of the text.
 */
public class e {
	private float scale = 1;
	/** colour r, g, b, a */
	public float r = 1, g = 1, b = 1, alpha = 1;

	/** setScale */
	public void a(float scale) {
		this.scale = scale;
	}

	/** getBounds */
	public i a(CharSequence text) {
		return b(text);
	}

	/** getMultiLineBounds */
	public i b(CharSequence text) {
		i bounds = new i();
		String[] lines = lines(text);
		for (String line : lines) {
			bounds.a = Math.max(bounds.a, width(line));
		}
		bounds.b = lines.length * lineHeight();
		return bounds;
	}

	/** setColor */
	public void a(com.badlogic.gdx.graphics.b c) {
		a(c.u, c.v, c.w, c.x);
	}

	/** setColor */
	public void a(float r, float g, float b, float a) {
		this.r = r;
		this.g = g;
		this.b = b;
		alpha = a;
	}

	/** draw */
	public void a(d batch, CharSequence text, float x, float y) {
		a(batch, text, x, y, 0, h.LEFT);
	}

	/** drawMultiLine */
	public void b(d batch, CharSequence text, float x, float y) {
		a(batch, text, x, y, 0, h.LEFT);
	}

	/** drawMultiLine, each line aligned within alignWidth from x */
	public void a(d batch, CharSequence text, float x, float y, float alignWidth, h align) {
		for (String line : lines(text)) {
			float free = alignWidth - width(line);
			batch.text(line, align == h.CENTER ? x + free / 2 : align == h.RIGHT ? x + free : x, y);
			y -= lineHeight();
		}
	}

	private float lineHeight() {
		return 15 * scale;
	}

	private float width(String line) {
		return line.length() * 0.6f * lineHeight();
	}

	private static String[] lines(CharSequence text) {
		return text.toString().split("\n", -1);
	}
}
