/*
 * Builds an envelope sender for the outbox directory set in the Android options. create checks the
 * path, then builds an OutboxEnvelopeSender from the passed options' envelope reader, serializer,
 * logger, flush timeout and queue size, and wraps it in a FireAndForgetSender for that path.
 */
package io.appmetrica.analytics.impl;

import io.sentry.android.core.SentryAndroidOptions;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public final class SentryOutboxSenderFactory implements EnvelopeSenderFactory {
    @NotNull
    public final ValueHolder options;

    public SentryOutboxSenderFactory(@NotNull ValueHolder options) {
        this.options = options;
    }

    @Override
    public final FireAndForgetSender create(@NotNull SentryScopes scopes, @NotNull io.sentry.v sentryOptions) {
        io.sentry.util.l.b(scopes, "Scopes are required");
        io.sentry.util.l.b(sentryOptions, "SentryOptions is required");
        // options.value is cast to SentryAndroidOptions, and a value of any other type fails with
        // ClassCastException.
        String outboxPath = ((SentryAndroidOptions) this.options.value).getOutboxPath();
        // A null or rejected path returns null instead of a sender, after an ERROR message is
        // passed to the logger, so callers must handle null.
        if (outboxPath == null || !EnvelopeSenderFactory.isValidCacheDir(outboxPath, sentryOptions.getLogger())) {
            sentryOptions.getLogger().c(io.sentry.t.ERROR, "No outbox dir path is defined in options.");
            return null;
        }
        OutboxEnvelopeSender outboxSender = new OutboxEnvelopeSender(scopes, sentryOptions.getEnvelopeReader(), sentryOptions.getSerializer(), sentryOptions.getLogger(), sentryOptions.getFlushTimeoutMillis(), sentryOptions.getMaxQueueSize());
        return new FireAndForgetSender(sentryOptions.getLogger(), outboxPath, outboxSender, new File(outboxPath));
    }
}
