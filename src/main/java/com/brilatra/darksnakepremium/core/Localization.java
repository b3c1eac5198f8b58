/*
 * Holds a single shared message bundle. load() must run before getString or formatString, because
 * both read the bundle field, which is null until then. The bundle comes from i18n/messages for
 * the default locale at load time, so a later locale change needs another load().
 */
package com.brilatra.darksnakepremium.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.I18NBundle;

import java.util.Locale;

public class Localization {

	private I18NBundle bundle;

	private static Localization instance;

	private Localization() {
	};

	public synchronized static Localization getInstance() {
		if (instance == null) {
			instance = new Localization();
		}
		return instance;
	}

	public String getString(String stringId) {
		return bundle.get(stringId);
	}

	public String formatString(String stringId, Object... args) {
		return bundle.format(stringId, args);
	}

	public void load() {
		bundle = I18NBundle.createBundle(Gdx.files.b("i18n/messages"), Locale.getDefault());
	}

	public void release() {

	}
}
