/*
 * On call, it first runs j0 on the yG2 held in owner.a, then returns that service's l result for
 * the extras and request given to the constructor.
 */
package io.appmetrica.analytics.impl;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class Ax2 implements Callable {
    public final MG2 a;
    public final Bundle b;
    public final Tv2 c;

    public Ax2(final Tv2 owner, final MG2 request, final Bundle extras) {
        this.a = request;
        this.b = extras;
        this.c = owner;
    }

    @Override
    public final Object call() throws Exception {
        final Tv2 owner = this.c;
        owner.a.j0();
        final yG2 service = owner.a;
        return service.l(this.b, this.a);
    }
}
