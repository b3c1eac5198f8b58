/*
 * Abstract f subclass built with a GoogleApiClient. a(Status) delegates to c, which wraps the
 * status and this object in a new v, typed as h.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.f;
import com.google.android.gms.games.snapshot.h;

abstract class u extends f {
    u(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public Result a(Status status) {
        return c(status);
    }

    public h c(Status status) {
        return new v(this, status);
    }
}
