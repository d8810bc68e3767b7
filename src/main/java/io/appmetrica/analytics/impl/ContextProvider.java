/*
 * Provider that builds a new RentPollerRepository on every get call, wrapping whatever
 * PollerRentRepository the injected provider returns. create adapts a lazy source into a provider,
 * while wrap accepts a provider directly.
 */
package io.appmetrica.analytics.impl;

public final class ContextProvider implements Provider2 {
    private final Provider2<PollerRentRepository> provider;

    public ContextProvider(Provider2<PollerRentRepository> pollerRentRepositoryProvider) {
        this.provider = pollerRentRepositoryProvider;
    }

    public static ContextProvider create(LazyProvider<PollerRentRepository> lazy) {
        return new ContextProvider(ProviderAdapters.asProvider(lazy));
    }

    public static ContextProvider wrap(Provider2<PollerRentRepository> pollerRentRepositoryProvider) {
        return new ContextProvider(pollerRentRepositoryProvider);
    }

    public static RentPollerRepository newInstance(PollerRentRepository pollerRentRepository) {
        return new RentPollerRepository(pollerRentRepository);
    }

    @Override
    public RentPollerRepository get() {
        return newInstance(provider.get());
    }

}
