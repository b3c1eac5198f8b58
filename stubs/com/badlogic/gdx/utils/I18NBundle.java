// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.utils;

import com.badlogic.gdx.files.FileHandle;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;

/** Texts from BASE.properties, overridden by BASE_lang.properties and BASE_lang_COUNTRY.properties. */
public class I18NBundle {
	private final Properties texts;
	private final Locale locale;

	private I18NBundle(Properties texts, Locale locale) {
		this.texts = texts;
		this.locale = locale;
	}

	public static I18NBundle createBundle(FileHandle base, Locale locale) {
		Properties p = null;
		// Only the base file, the language and the language with country are tried; the locale's
		// variant is not, unlike libGDX, whose candidate files include it.
		for (String s : new String[] { "", "_" + locale.getLanguage(), "_" + locale.getLanguage() + "_" + locale.getCountry() }) {
			FileHandle f = new FileHandle(base.assets, base.path + s + ".properties");
			if (!f.c())
				continue;
			p = new Properties(p);
			try (Reader r = new InputStreamReader(f.b(), StandardCharsets.UTF_8)) {
				p.load(r);
			} catch (IOException ex) {
				throw new RuntimeException(ex);
			}
		}
		if (p == null)
			throw new MissingResourceException("No bundle " + base.path, "I18NBundle", "");
		return new I18NBundle(p, locale);
	}

	public String get(String key) {
		String v = texts.getProperty(key);
		if (v == null)
			throw new MissingResourceException("No text " + key, "I18NBundle", key);
		return v;
	}

	public String format(String key, Object... args) {
		return new MessageFormat(get(key), locale).format(args);
	}
}
