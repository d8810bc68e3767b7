/*
 * Provider that builds a new TitleLoader on every get, feeding it whatever CardRepository the
 * wrapped provider returns at that moment; ofLazy first turns a LazyProvider into a Provider2
 * through Providers.asProvider.
 */
package io.appmetrica.analytics.impl;

public final class FactoryProvider implements Provider2<TitleLoader> {
    private final Provider2<CardRepository> delegate;

    public FactoryProvider(Provider2<CardRepository> provider2) {
        this.delegate = provider2;
    }

    public static FactoryProvider of(Provider2<CardRepository> provider2) {
        return new FactoryProvider(provider2);
    }

    public static FactoryProvider ofLazy(LazyProvider<CardRepository> lazyProvider) {
        return new FactoryProvider(Providers.asProvider(lazyProvider));
    }

    public static TitleLoader create(CardRepository cardRepository) {
        return new TitleLoader(cardRepository);
    }

    @Override // io.appmetrica.analytics.impl.Provider2
    public TitleLoader get() {
        return create(this.delegate.get());
    }
}
