/*
 * Provides PromocodeErrorMapper instances through a single lazily created provider.
 */
package io.appmetrica.analytics.impl;

public final class PromocodeErrorMapperProvider implements Provider2 {
    public static PromocodeErrorMapperProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static PromocodeErrorMapper createInstance() {
        return new PromocodeErrorMapper();
    }

    @Override
    public PromocodeErrorMapper get() {
        // Every call builds a new mapper; only the provider itself is shared.
        return createInstance();
    }

    /**
     * The JVM initializes the holder on the first getInstance call, which creates the provider
     * exactly once.
     */
    public static final class SingletonHolder {
        static final PromocodeErrorMapperProvider INSTANCE = new PromocodeErrorMapperProvider();

        private SingletonHolder() {
        }
    }
}
