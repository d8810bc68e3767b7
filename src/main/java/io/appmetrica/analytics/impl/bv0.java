/*
 * Client contract over Sentry types. Four methods, b, c, e and o, each take an item with an
 * optional hint and a qt0 scope and return an io.sentry.protocol.q; d and v take a session or user
 * feedback and return nothing. It also has an on/off switch, a timed n call and access to the
 * transport. l() returns true unless overridden.
 */
package io.appmetrica.analytics.impl;

import org.jetbrains.annotations.NotNull;

public interface bv0 {
    default boolean l() {
        return true;
    }

    void a(boolean enabled);

    @NotNull
    io.sentry.protocol.q b(@NotNull io.sentry.w envelope, io.sentry.e hint, qt0 scope);

    @NotNull
    io.sentry.protocol.q c(@NotNull io.sentry.r event, io.sentry.e hint, qt0 scope);

    void d(@NotNull io.sentry.y session, qt0 scope);

    @NotNull
    io.sentry.protocol.q e(@NotNull io.sentry.protocol.x transaction, io.sentry.C traceContext, io.sentry.e hint, qt0 scope, io.sentry.h profilingTraceData);

    boolean isEnabled();

    io.sentry.transport.m k();

    void n(long timeoutMillis);

    io.sentry.protocol.q o(@NotNull Ov1 checkIn, qt0 scope);

    void v(@NotNull io.sentry.E userFeedback);
}
