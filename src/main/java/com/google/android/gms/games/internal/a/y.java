/*
 * Abstract f subclass built with a GoogleApiClient. a(Status) delegates to c, which wraps the
 * status and this object in a new z. That z returns the status from b() and null from c().
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.f;
import com.google.android.gms.games.snapshot.j;

abstract class y extends f {
    y(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public Result a(Status status) {
        return c(status);
    }

    public j c(Status status) {
        return new z(this, status);
    }
}
