// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.utils;

import java.util.Base64;

/** Base64 on java.util.Base64. */
public class Base64Coder {
	/** decode; line breaks are skipped */
	public static byte[] a(String s) {
		return Base64.getMimeDecoder().decode(s);
	}
}
