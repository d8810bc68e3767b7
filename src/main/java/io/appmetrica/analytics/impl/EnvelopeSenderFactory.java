/*
 * Declares how a TransportClient is created from a hub and options, and offers a static check that
 * a cache directory path is set.
 */
package io.appmetrica.analytics.impl;

import io.sentry.ILogger;

import org.jetbrains.annotations.NotNull;

public interface EnvelopeSenderFactory {

    TransportClient createTransport(@NotNull SentryStaticHub sentryStaticHub, @NotNull io.sentry.v options);

    static boolean isValidCacheDir(
            String cachedDir, @NotNull ILogger logger) {
        // Null and empty paths fail, but a path of only spaces passes because no trimming is done.
        if (cachedDir == null || cachedDir.isEmpty()) {
            logger.c(
                    io.sentry.t.INFO, "No cached dir path is defined in options.");
            return false;
        }

        return true;
    }
}
