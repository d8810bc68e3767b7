/*
 * Implements SentryHubApi as an inert hub: every capture method returns SentryId.EMPTY_ID, span
 * and transaction starters return shared no-op objects, and the void methods do nothing. One
 * shared instance is exposed and returned again by clone, and its options come from
 * SentryOptions.empty(). getTransportState, getSpan and getTransaction hand callers null, and
 * isEnabled reports false while isReady and isHealthy report true.
 */
package io.appmetrica.analytics.impl;

import org.jetbrains.annotations.NotNull;

@Deprecated
public final class NoOpSentryHub implements SentryHubApi {

    /**
     * The shared hub; clone returns this same object, so copies never diverge from it.
     */
    public static final NoOpSentryHub instance = new NoOpSentryHub();

    /**
     * Built once per hub from SentryOptions.empty() and returned unchanged by getOptions.
     */
    @NotNull
    public final io.sentry.SentryOptions options = io.sentry.SentryOptions.empty();

    @Override
    public final void close(boolean z) {
    }

    @Override
    @NotNull
    public final io.sentry.protocol.SentryId captureEvent(@NotNull io.sentry.r event, ContextData contextData) {
        return io.sentry.protocol.SentryId.EMPTY_ID;
    }

    @Override
    public final void setUser(io.sentry.protocol.A user) {
    }

    @Override
    @NotNull
    public final io.sentry.protocol.SentryId captureReplay(@NotNull io.sentry.w replay, ContextData contextData) {
        return io.sentry.protocol.SentryId.EMPTY_ID;
    }

    @Override
    public final void configureScope(@NotNull EventSender eventSender) {
    }

    @Override
    @NotNull
    public final TracingSpan getSpanFor(@NotNull String str) {
        return NoOpTracingSpan.INSTANCE;
    }

    @Override
    @NotNull
    public final SpanNode startTransaction(@NotNull TransactionSettings transactionSettings, @NotNull ReportState reportState) {
        return NoOpSpanNode.INSTANCE;
    }

    @Override
    @NotNull
    public final io.sentry.protocol.SentryId captureItem(@NotNull io.sentry.t item) {
        return io.sentry.protocol.SentryId.EMPTY_ID;
    }

    @Override
    public final void addBreadcrumb(@NotNull io.sentry.a breadcrumb) {
    }

    @Override
    @NotNull
    public final io.sentry.SentryOptions getOptions() {
        return this.options;
    }

    @Override
    public final io.sentry.transport.m getTransportState() {
        // Callers must handle null here, since no transport state exists.
        return null;
    }

    @Override
    public final void flush(long timeoutMillis) {
    }

    @Override
    @NotNull
    public final io.sentry.protocol.SentryId captureEnvelope(@NotNull EnvelopeData envelope, ContextData contextData) {
        return io.sentry.protocol.SentryId.EMPTY_ID;
    }

    @Override
    @Deprecated
    @NotNull
    public final SentryHubApi clone() {
        // Returns the shared instance rather than a copy, because the hub holds no state that a
        // copy would need.
        return instance;
    }

    @Override
    public final SpanHandle getSpan() {
        return null;
    }

    @Override
    public final void addBreadcrumbWithContext(@NotNull io.sentry.a breadcrumb, ContextData contextData) {
    }

    @Override
    public final SpanNode getTransaction() {
        return null;
    }

    @Override
    public final void startSession() {
    }

    @Override
    public final void endSession() {
    }

    @Override
    public final void update(@NotNull io.sentry.E e) {
    }

    @Override
    @NotNull
    public final io.sentry.protocol.SentryId captureException(@NotNull Throwable th, ContextData contextData) {
        return io.sentry.protocol.SentryId.EMPTY_ID;
    }

    @Override
    @NotNull
    public final io.sentry.protocol.SentryId captureTransaction(@NotNull io.sentry.protocol.x transaction, io.sentry.C c, ContextData contextData, io.sentry.h h) {
        return io.sentry.protocol.SentryId.EMPTY_ID;
    }

    @Override
    public final boolean isEnabled() {
        // Reports disabled even though isReady and isHealthy below both report true.
        return false;
    }

    @Override
    public final boolean isReady() {
        // Always true, so a readiness check never blocks on this hub.
        return true;
    }

    @Override
    public final boolean isHealthy() {
        return true;
    }
}
