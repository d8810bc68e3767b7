/*
 * Holds an executor, a delay in milliseconds, a flag and a Runnable built around this object; the
 * static helper passes the owner state's b.a value to its handler's c.a.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.coreapi.internal.executors.ICommonExecutor;
import io.appmetrica.analytics.coreapi.internal.executors.IHandlerExecutor;

public final class h2 {

    public final ICommonExecutor b;
    public final long c;

    public final Runnable e;
    public boolean d;
    public final lc a;

    public h2(lc executionOwner,
              IHandlerExecutor executor,
              long delayMillis) {
        a = executionOwner;
        this.b = executor;
        this.c = delayMillis;
        // The flag starts true, and the Runnable is built last so it receives a fully assigned
        // object.
        this.d = true;
        this.e = new com.appsflyer.c(20, this);
    }

    public static final void a(h2 execution) {
        T2 state = execution.a.a;
        li handler = state.h;
        nf value = state.b.a;
        handler.c.a(value);
    }
}
