/*
 * Provider that builds a new GeozoneRepositoryClient on each get, pulling the repository from a
 * wrapped provider each time. create adapts a LazyProvider through ProviderAdapters, while
 * createFromProvider takes a provider as it is.
 */
package io.appmetrica.analytics.impl;

public final class GeozoneRepositoryClientFactory implements Provider2 {
    private final Provider2<GeozoneRepository3> provider;

    public GeozoneRepositoryClientFactory(Provider2<GeozoneRepository3> provider2) {
        this.provider = provider2;
    }

    public static GeozoneRepositoryClientFactory create(LazyProvider<GeozoneRepository3> lazyProvider) {
        return new GeozoneRepositoryClientFactory(ProviderAdapters.asProvider(lazyProvider));
    }

    public static GeozoneRepositoryClientFactory createFromProvider(Provider2<GeozoneRepository3> provider2) {
        return new GeozoneRepositoryClientFactory(provider2);
    }

    public static GeozoneRepositoryClient newInstance(GeozoneRepository3 geozoneRepository3) {
        return new GeozoneRepositoryClient(geozoneRepository3);
    }

    @Override
    public GeozoneRepositoryClient get() {
        // Clients are never cached here; any sharing comes from the wrapped provider.
        return newInstance(this.provider.get());
    }
}
