/*
 * Forwards get to a provider that can be attached only once after construction, which lets two
 * providers depend on each other before either is complete.
 */
package io.appmetrica.analytics.impl;

public final class DelegatingProvider3<T> implements javax.inject.Provider {

    public javax.inject.Provider<T> delegate;

    /**
     * The delegate can be set only while it is still null; a second call throws
     * IllegalStateException even if it passes the same provider.
     */
    public static void setDelegate(DelegatingProvider3 delegatingProvider, javax.inject.Provider provider) {
        if (delegatingProvider.delegate == null) {
            delegatingProvider.delegate = provider;
        } else {
            throw new IllegalStateException();
        }
    }

    @Override
    public final T get() {
        javax.inject.Provider<T> provider = this.delegate;
        if (provider != null) {
            return provider.get();
        }
        throw new IllegalStateException();
    }
}
