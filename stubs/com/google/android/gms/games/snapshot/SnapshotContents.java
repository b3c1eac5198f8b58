// Stand-in for Play Games, written from this game's calls.
package com.google.android.gms.games.snapshot;

import java.io.IOException;

/** The bytes of an open snapshot. */
public class SnapshotContents {
	private byte[] bytes;

	public SnapshotContents(byte[] bytes) {
		this.bytes = bytes.clone();
	}

	/** Writes all; null leaves the contents as they were. */
	public void a(byte[] bytes) {
		if (bytes != null) {
			this.bytes = bytes.clone();
		}
	}

	/** Reads all. */
	public byte[] d() throws IOException {
		return bytes.clone();
	}
}
