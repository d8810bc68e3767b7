/*
 * Implements SentryHub by forwarding every call to a wrapped io.sentry.l object and returning
 * whatever it returns, with arguments passed on unchanged. The class holds no other state, so its
 * enabled state, scopes and transport are entirely those of the delegate.
 */
package io.appmetrica.analytics.impl;

import org.jetbrains.annotations.NotNull;

@Deprecated
public final class HubDelegate implements SentryHub {
    /**
     * Set once in the constructor and never replaced; every method reads it.
     */
    @NotNull
    public final io.sentry.l delegate;

    public HubDelegate(@NotNull io.sentry.l delegate) {
        this.delegate = delegate;
    }

    @Override
    @NotNull
    public final io.sentry.protocol.q captureEnvelope(@NotNull io.sentry.r envelope, ContextData contextData) {
        return this.delegate.A(envelope, contextData);
    }

    @Override
    @NotNull
    public final io.sentry.protocol.q captureItem(@NotNull io.sentry.w item, ContextData contextData) {
        return this.delegate.C(item, contextData);
    }

    @Override
    public final void bindClient(@NotNull EventSender client) {
        this.delegate.G(client);
    }

    @Override
    @NotNull
    public final ScopesHandle getScopes(@NotNull String name) {
        return this.delegate.H(name);
    }

    @Override
    @NotNull
    public final SpanNode startTransaction(@NotNull TransactionContext context, @NotNull ReportState options) {
        return this.delegate.I(context, options);
    }

    @Override
    @NotNull
    public final io.sentry.protocol.q captureEvent(@NotNull io.sentry.t event) {
        return this.delegate.J(event);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.delegate.a(enabled);
    }

    @Override
    public final void setUser(io.sentry.protocol.A user) {
        this.delegate.b(user);
    }

    @Override
    @Deprecated
    @NotNull
    public final SentryHub clone() {
        // Returns the delegate's own clone directly rather than wrapping it in a new HubDelegate.
        return this.delegate.clone();
    }

    @Override
    public final void addBreadcrumb(@NotNull io.sentry.a breadcrumb) {
        this.delegate.d(breadcrumb);
    }

    @Override
    @NotNull
    public final io.sentry.v getOptions() {
        return this.delegate.getOptions();
    }

    @Override
    public final boolean isEnabled() {
        return this.delegate.isEnabled();
    }

    @Override
    public final io.sentry.transport.m getTransport() {
        // getTransport, isHealthy and flush map to the delegate's k, l and n; flush passes its
        // timeout value through as given.
        return this.delegate.k();
    }

    @Override
    public final boolean isHealthy() {
        return this.delegate.l();
    }

    @Override
    public final void flush(long timeoutMillis) {
        this.delegate.n(timeoutMillis);
    }

    @Override
    @NotNull
    public final io.sentry.protocol.q captureProfile(@NotNull SentryEnvelope envelope, ContextData contextData) {
        return this.delegate.o(envelope, contextData);
    }

    @Override
    public final SentryTransaction getScopeCollection() {
        // Despite its name, this returns the delegate's p() result, typed as SentryTransaction.
        return this.delegate.p();
    }

    @Override
    public final void addBreadcrumbWithHint(@NotNull io.sentry.a breadcrumb, ContextData contextData) {
        this.delegate.r(breadcrumb, contextData);
    }

    @Override
    public final SpanNode getSpan() {
        return this.delegate.s();
    }

    @Override
    public final void pushScope() {
        // pushScope and popScope take no arguments and forward to t and u. This class does not
        // itself track or balance push and pop calls.
        this.delegate.t();
    }

    @Override
    public final void popScope() {
        this.delegate.u();
    }

    @Override
    public final void setLevel(@NotNull io.sentry.E level) {
        this.delegate.v(level);
    }

    @Override
    @NotNull
    public final io.sentry.protocol.q captureException(@NotNull Throwable throwable, ContextData contextData) {
        return this.delegate.w(throwable, contextData);
    }

    @Override
    @NotNull
    public final io.sentry.protocol.q captureTransaction(@NotNull io.sentry.protocol.x transaction, io.sentry.C traceContext, ContextData contextData, io.sentry.h extra) {
        // All four arguments, including the unannotated trace context, context data and extra, go
        // to y unchanged.
        return this.delegate.y(transaction, traceContext, contextData, extra);
    }
}
