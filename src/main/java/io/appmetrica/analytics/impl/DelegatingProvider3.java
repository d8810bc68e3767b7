package io.appmetrica.analytics.impl;

public final class DelegatingProvider3<T> implements Provider2 {

    public Provider2<T> delegate;

    public static void setDelegate(DelegatingProvider3 delegatingProvider, Provider2 provider) {
        if (delegatingProvider.delegate == null) {
            delegatingProvider.delegate = provider;
        } else {
            throw new IllegalStateException();
        }
    }

    @Override
    public final T get() {
        Provider2<T> provider = this.delegate;
        if (provider != null) {
            return provider.get();
        }
        throw new IllegalStateException();
    }
}
