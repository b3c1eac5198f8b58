// Stand-in for Play Games, written from this game's calls.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.a.q;
import com.google.android.gms.games.snapshot.Snapshots;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class Games {
	public static final Snapshots s = new q();
	public static final Achievements g = new Achievements();

	private Games() {
	}

	/** Achievements: unlocked ids are kept for the process. */
	public static final class Achievements {
		private final Set<String> unlocked = ConcurrentHashMap.newKeySet();

		/** Unlock: records and logs the id while connected. */
		public void a(GoogleApiClient client, String id) {
			if (client.connected && unlocked.add(id)) {
				System.out.println("PlayGames: achievement unlocked " + id);
			}
		}

		/** The achievements screen, listing the unlocked ids under the extra "unlocked". */
		public Intent a(GoogleApiClient client) {
			return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS").putStringArrayListExtra("unlocked", new ArrayList<>(unlocked));
		}
	}
}
