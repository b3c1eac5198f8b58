// Stand-in for Play Games, written from this game's calls.
package com.google.android.gms.games.snapshot;

import com.google.android.gms.common.api.Result;

/** Open result: its snapshot is non-null only on success. */
public interface j extends Result {
	Snapshot c();
}
