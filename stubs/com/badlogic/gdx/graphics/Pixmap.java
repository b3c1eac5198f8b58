// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;
import java.awt.color.ColorSpace;
import java.awt.image.BufferedImage;
import java.awt.image.ComponentColorModel;
import java.awt.image.Raster;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import javax.imageio.ImageIO;

/** Pixmap: decoded RGBA8888 pixels, not premultiplied; {@link #a(int, int)} is R<<24|G<<16|B<<8|A. */
public class Pixmap {
	private final int width, height;
	private final int[] pixels;

	/** decodes an encoded image (PNG) */
	public Pixmap(byte[] encoded, int offset, int len) {
		BufferedImage img;
		try {
			img = ImageIO.read(new ByteArrayInputStream(encoded, offset, len));
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		}
		if (img == null) {
			throw new RuntimeException("Not an image");
		}
		width = img.getWidth();
		height = img.getHeight();
		pixels = new int[width * height];
		Raster ras = img.getRaster();
		// grey images are read raw: getRGB would change their values
		boolean grey = img.getColorModel() instanceof ComponentColorModel
				&& img.getColorModel().getColorSpace().getType() == ColorSpace.TYPE_GRAY;
		int shift = ras.getSampleModel().getSampleSize(0) - 8;
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				int p;
				if (grey) {
					int g = ras.getSample(x, y, 0) >> shift;
					int a = ras.getNumBands() > 1 ? ras.getSample(x, y, 1) >> shift : 255;
					p = g << 24 | g << 16 | g << 8 | a;
				} else {
					int argb = img.getRGB(x, y);
					p = argb << 8 | argb >>> 24;
				}
				pixels[y * width + x] = p;
			}
		}
	}

	public Pixmap(FileHandle file) {
		this(file.l());
	}

	private Pixmap(byte[] encoded) {
		this(encoded, 0, encoded.length);
	}

	/** getPixel: 0 outside the image */
	public int a(int x, int y) {
		return x < 0 || y < 0 || x >= width || y >= height ? 0 : pixels[y * width + x];
	}

	/** dispose: the pixels are heap memory, nothing to free */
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
}
