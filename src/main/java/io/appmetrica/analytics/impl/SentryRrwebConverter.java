/*
 * Single-method contract that converts a non-null io.sentry.a into an io.sentry.rrweb.b.
 */
package io.appmetrica.analytics.impl;

import org.jetbrains.annotations.NotNull;

public interface SentryRrwebConverter {

    io.sentry.rrweb.b convert(@NotNull io.sentry.a aVar);
}
