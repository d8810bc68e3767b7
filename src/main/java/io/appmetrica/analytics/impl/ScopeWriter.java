/*
 * Declares write operations on a scope: setting the user, request, contexts, transaction name and
 * trace, adding a breadcrumb, and capturing an envelope with a hint.
 */
package io.appmetrica.analytics.impl;

import org.jetbrains.annotations.NotNull;

public interface ScopeWriter
{
    void setUser( io.sentry.protocol.A user );

    void setRequest( @NotNull io.sentry.protocol.q request );

    void addBreadcrumb( @NotNull io.sentry.a breadcrumb );

    void captureEnvelope( io.sentry.z envelope, @NotNull io.sentry.k hint );

    void setContexts( @NotNull io.sentry.protocol.c contexts );

    void setTransaction( String name );

    void setTrace( @NotNull TraceContext traceContext );
}
