// Stand-in for Play Games, written from this game's calls.
package com.google.android.gms.games.snapshot;

public final class SnapshotMetadataChange {
	/** No change. */
	public static final SnapshotMetadataChange a = new SnapshotMetadataChange();

	private SnapshotMetadataChange() {
	}
}
