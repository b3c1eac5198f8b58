// Stand-in for Play Games, written from this game's calls.
package com.google.android.gms.games.snapshot;

import com.google.android.gms.common.api.Result;

/** Commit result. */
public interface h extends Result {
}
