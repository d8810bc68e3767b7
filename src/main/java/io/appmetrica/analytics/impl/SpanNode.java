/*
 * Tracing span interface that adds a name, a parent, a trace id and two ways of finishing to
 * TraceSpan.
 */
package io.appmetrica.analytics.impl;

import org.jetbrains.annotations.NotNull;

public interface SpanNode extends TraceSpan {
    @NotNull
    String getName();

    TraceSpan getParent();

    @NotNull
    io.sentry.protocol.q getTraceId();

    void finish();

    void finishWithStatus(@NotNull io.sentry.B status, boolean flag, SpanHint hint);
}
