// Stand-in for Play Games, written from this game's calls.
package com.google.android.gms.games.snapshot;

import com.google.android.gms.common.api.Result;

/** A status-only result; nothing in the game reads it. */
public interface i extends Result {
}
