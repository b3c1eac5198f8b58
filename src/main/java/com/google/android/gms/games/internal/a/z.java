/*
 * Result that holds only a Status. b() returns the status given by y.c, and c() always returns
 * null, so no Snapshot is available from it.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.j;

class z implements j {
    final y b;
    final Status a;

    z(y owner, Status status) {
        this.b = owner;
        this.a = status;
    }

    @Override
    public Status b() {
        return this.a;
    }

    @Override
    public Snapshot c() {
        return null;
    }
}
