/*
 * Generic callback that parses a value of type T from a JSON stream reader with the given logger
 * and may throw any exception.
 */
package io.appmetrica.analytics.impl;

import io.sentry.ILogger;

import org.jetbrains.annotations.NotNull;

public interface ThrowingParser<T> {
    @NotNull
    T parse(@NotNull JsonStreamReader in, @NotNull ILogger logger) throws Exception;
}
