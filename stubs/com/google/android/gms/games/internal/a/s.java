// Stand-in for Play Games, written from this game's calls.
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.j;

/** Opens a snapshot by name from the committed ones; a missing name is created empty only when asked. */
final class s extends y {
	private final String name;
	private final boolean create;

	s(q owner, GoogleApiClient client, String name, boolean create) {
		super(client);
		this.name = name;
		this.create = create;
	}

	@Override
	public Result perform() {
		byte[] saved = t.saved.get(name);
		if (saved == null && !create) {
			// 4000: no snapshot of that name.
			return c(new Status(4000));
		}
		Snapshot snapshot = new Snapshot(new SnapshotMetadata(name), new SnapshotContents(saved == null ? new byte[0] : saved));
		return new j() {
			@Override
			public Status b() {
				return new Status(0);
			}

			@Override
			public Snapshot c() {
				return snapshot;
			}
		};
	}
}
