// Stand-in for Play Games, written from this game's calls.
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Commits a snapshot: keeps its bytes under its name for the process; the last commit wins. */
final class t extends u {
	/**
	 * Commits are held in memory only, so they are lost when the process ends; Play Games keeps
	 * snapshots on its servers.
	 */
	static final Map<String, byte[]> saved = new ConcurrentHashMap<>();
	private final Snapshot snapshot;

	t(q owner, GoogleApiClient client, Snapshot snapshot, SnapshotMetadataChange change) {
		super(client);
		this.snapshot = snapshot;
	}

	@Override
	public Result perform() {
		try {
			saved.put(snapshot.b().h(), snapshot.c().d());
			return c(new Status(0));
		} catch (IOException e) {
			// 8: internal error.
			return c(new Status(8));
		}
	}
}
