// Stand-in for Play Games, written from this game's calls.
package com.google.android.gms.games.snapshot;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public interface Snapshots {
	/** Commit and close. */
	PendingResult a(GoogleApiClient client, Snapshot snapshot, SnapshotMetadataChange change);

	/** Open by name. */
	PendingResult a(GoogleApiClient client, String name, boolean createIfNotFound);

	SnapshotMetadata a(Bundle bundle);
}
