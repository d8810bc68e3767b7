/*
 * Stateless HubApi that forwards most calls to SentryHub.getCurrentHub(), looking the hub up anew
 * on every call so the work reaches whichever hub is current at that moment. isEnabled,
 * setEnabled, setOptions and setUser call static SentryHub methods instead, and captureBreadcrumb
 * routes through captureBreadcrumbWithHint. Objects the current hub returns, such as from
 * forkScopes or clone, are passed back as they are and are not rerouted.
 */
package io.appmetrica.analytics.impl;

import org.jetbrains.annotations.NotNull;

public final class SentryStaticHub implements HubApi {
    /**
     * Holds no state, so one shared instance can serve every caller.
     */
    public static final SentryStaticHub INSTANCE = new SentryStaticHub();

    public SentryStaticHub() {
    }

    @Override
    @NotNull
    public io.sentry.protocol.q captureTransactionWithProfiling(@NotNull io.sentry.protocol.x xVar, io.sentry.C c2, ContextData contextData, io.sentry.h hVar) {
        return SentryHub.getCurrentHub().captureTransactionWithProfiling(xVar, c2, contextData, hVar);
    }

    @Override
    @NotNull
    public io.sentry.protocol.q captureTransaction(@NotNull io.sentry.r yVar, ContextData contextData) {
        return SentryHub.getCurrentHub().captureTransaction(yVar, contextData);
    }

    @Override
    @NotNull
    public io.sentry.protocol.q captureEnvelope(@NotNull io.sentry.t tVar) {
        return SentryHub.getCurrentHub().captureEnvelope(tVar);
    }

    @Override
    public void captureBreadcrumb(@NotNull io.sentry.a aVar) {
        // A fresh ContextData per call, so breadcrumbs sent this way do not share one hint object.
        captureBreadcrumbWithHint(aVar, new ContextData());
    }

    @Override
    @NotNull
    public io.sentry.protocol.q captureCheckIn(@NotNull io.sentry.w wVar, ContextData contextData) {
        return SentryHub.getCurrentHub().captureCheckIn(wVar, contextData);
    }

    @Override
    @NotNull
    public io.sentry.protocol.q captureException(@NotNull Throwable th, ContextData contextData) {
        return SentryHub.getCurrentHub().captureException(th, contextData);
    }

    @Override
    @NotNull
    public io.sentry.protocol.q captureEvent(@NotNull SentryEnvelope sentryEnvelope, ContextData contextData) {
        return SentryHub.getCurrentHub().captureEvent(sentryEnvelope, contextData);
    }

    @Override
    public void captureBreadcrumbWithHint(@NotNull io.sentry.a aVar, ContextData contextData) {
        SentryHub.getCurrentHub().captureBreadcrumbWithHint(aVar, contextData);
    }

    @Override
    public void configureScope(@NotNull EventSender eventSender) {
        SentryHub.getCurrentHub().configureScope(eventSender);
    }

    @Override
    @NotNull
    public SpanNode startTransaction(@NotNull TransactionContext transactionContext, @NotNull ReportState reportState) {
        return SentryHub.getCurrentHub().startTransaction(transactionContext, reportState);
    }

    @Override
    public io.sentry.transport.m getTransport() {
        return SentryHub.getCurrentHub().getTransport();
    }

    @Override
    @NotNull
    public io.sentry.v getOptions() {
        return SentryHub.getCurrentHub().getOptions();
    }

    @Override
    @Deprecated
    @NotNull
    public HubCopy clone() {
        // Clones the current hub, not this forwarding object.
        return SentryHub.getCurrentHub().clone();
    }

    @Override
    public void flush(long j10) {
        SentryHub.getCurrentHub().flush(j10);
    }

    @Override
    public SpanNode getSpan() {
        return SentryHub.getCurrentHub().getSpan();
    }

    @Override
    public SentryTransaction getClient() {
        return SentryHub.getCurrentHub().getClient();
    }

    @Override
    public boolean isEnabled() {
        // Reads static state rather than asking the current hub.
        return SentryHub.isEnabled();
    }

    @Override
    @NotNull
    public HubApi forkScopes(@NotNull String str) {
        // The returned hub is the one forked from the current hub, not this static forwarder, so
        // calls on it stay on that fork.
        return SentryHub.getCurrentHub().forkScopes(str);
    }

    @Override
    public void popScope() {
        // Like pushScope, this acts on whichever hub is current now; if the current hub changes
        // between a push and its pop, the two calls reach different hubs.
        SentryHub.getCurrentHub().popScope();
    }

    @Override
    public void pushScope() {
        SentryHub.getCurrentHub().pushScope();
    }

    @Override
    public boolean isCrashedLastRun() {
        return SentryHub.getCurrentHub().isCrashedLastRun();
    }

    @Override
    public void setEnabled(boolean z) {
        SentryHub.shutdown();
    }

    @Override
    public void setOptions(@NotNull io.sentry.E e2) {
        // Options go to the static SentryHub method, not to the current hub.
        SentryHub.setOptions(e2);
    }

    @Override
    public void setUser(io.sentry.protocol.A a) {
        SentryHub.setUser(a);
    }
}
