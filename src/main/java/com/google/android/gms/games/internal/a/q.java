/*
 * Implements Snapshots with three methods. The open and commit methods each wrap their arguments
 * in a new s or t object and return the PendingResult that googleApiClient.a gives back. The
 * Bundle method reads snapshot metadata from intent extras.
 */
package com.google.android.gms.games.internal.a;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.games.snapshot.Snapshots;

public final class q implements Snapshots {
    @Override
    public PendingResult a(GoogleApiClient googleApiClient, Snapshot snapshot, SnapshotMetadataChange metadataChange) {
        return googleApiClient.a(new t(this, googleApiClient, snapshot, metadataChange));
    }

    @Override
    public PendingResult a(GoogleApiClient googleApiClient, String fileName, boolean createIfNotFound) {
        return googleApiClient.a(new s(this, googleApiClient, fileName, createIfNotFound));
    }

    @Override
    public SnapshotMetadata a(Bundle bundle) {
        // Returns null for a null Bundle or for one without the SNAPSHOT_METADATA key, so callers
        // must handle null.
        return (bundle == null || !bundle.containsKey("com.google.android.gms.games.SNAPSHOT_METADATA")) ? null : (SnapshotMetadata) bundle.getParcelable("com.google.android.gms.games.SNAPSHOT_METADATA");
    }
}
