// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx;

import android.content.SharedPreferences;

/** Named preferences, kept in Android SharedPreferences; writes are saved by {@link #a()}. */
public class Preferences {
	/**
	 * Only booleans, integers and strings are kept; libGDX's Preferences also offers floats,
	 * longs, contains, remove and clear.
	 */
	private final SharedPreferences sp;
	private SharedPreferences.Editor ed;

	public Preferences(SharedPreferences sp) {
		this.sp = sp;
	}

	private SharedPreferences.Editor edit() {
		if (ed == null)
			ed = sp.edit();
		return ed;
	}

	public void putBoolean(String k, boolean v) {
		edit().putBoolean(k, v);
	}

	public void putInteger(String k, int v) {
		edit().putInt(k, v);
	}

	public void putString(String k, String v) {
		edit().putString(k, v);
	}

	public boolean getBoolean(String k, boolean d) {
		return sp.getBoolean(k, d);
	}

	public int getInteger(String k, int d) {
		return sp.getInt(k, d);
	}

	public String getString(String k, String d) {
		return sp.getString(k, d);
	}

	/** flush */
	public void a() {
		if (ed != null)
			ed.commit();
		ed = null;
	}
}
