/*
 * Abstract f subclass built with a null client. a(Status) delegates to c, which wraps the status
 * and this object in a new x, typed as i.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.f;
import com.google.android.gms.games.snapshot.i;

abstract class w extends f {
    @Override
    public Result a(Status status) {
        return c(status);
    }

    public i c(Status status) {
        return new x(this, status);
    }

    protected w() {
        super(null);
    }
}
