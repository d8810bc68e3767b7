/*
 * Provider that builds a fresh GeozoneGroupMapperClient on every get, taking its contract from a
 * wrapped provider at that moment. create adapts a LazyProvider through ProviderAdapters, while
 * createFromProvider wraps an existing provider directly.
 */
package io.appmetrica.analytics.impl;

public final class GeozoneGroupMapperClientFactory implements Provider2 {
    private final Provider2<GeozoneGroupMapperContract> provider;

    public GeozoneGroupMapperClientFactory(Provider2<GeozoneGroupMapperContract> provider2) {
        this.provider = provider2;
    }

    public static GeozoneGroupMapperClientFactory create(LazyProvider<GeozoneGroupMapperContract> lazyProvider) {
        return new GeozoneGroupMapperClientFactory(ProviderAdapters.asProvider(lazyProvider));
    }

    public static GeozoneGroupMapperClientFactory createFromProvider(Provider2<GeozoneGroupMapperContract> provider2) {
        return new GeozoneGroupMapperClientFactory(provider2);
    }

    public static GeozoneGroupMapperClient newInstance(GeozoneGroupMapperContract geozoneGroupMapperContract) {
        return new GeozoneGroupMapperClient(geozoneGroupMapperContract);
    }

    @Override
    public GeozoneGroupMapperClient get() {
        // Each call builds a new client; whether clients share one contract depends on what the
        // wrapped provider returns.
        return newInstance(this.provider.get());
    }
}
