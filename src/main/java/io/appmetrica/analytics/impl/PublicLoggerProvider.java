/*
 * Holds an API key and, on every call, delegates to LoggerStorage.getOrCreatePublicLogger with
 * that key. It does not cache the logger itself.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.coreutils.internal.logger.LoggerStorage;
import io.appmetrica.analytics.logger.appmetrica.internal.PublicLogger;

public final class PublicLoggerProvider {

    public final String apiKey;

    public PublicLoggerProvider(final String apiKey) {
        this.apiKey = apiKey;
    }

    public PublicLogger getPublicLogger() {
        return LoggerStorage.getOrCreatePublicLogger(apiKey);
    }
}
