/*
 * Provider that builds a UserGeozoneHolder from a user repository and a geozone repository
 * supplied by two other providers. Each get call asks both providers again and returns a new
 * holder.
 */
package io.appmetrica.analytics.impl;

public final class PairProviderFactory implements Provider2 {
    private final Provider2<UserRepository2> firstProvider;
    private final Provider2<GeozoneRepository> secondProvider;

    public PairProviderFactory(Provider2<UserRepository2> firstProvider, Provider2<GeozoneRepository> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static PairProviderFactory create(LazyProvider<UserRepository2> firstProvider,
                                             LazyProvider<GeozoneRepository> secondProvider) {
        // Lazy providers are adapted through Providers.asProvider, so both factory methods end up
        // storing the same provider type.
        return new PairProviderFactory(Providers.asProvider(firstProvider), Providers.asProvider(secondProvider));
    }

    public static PairProviderFactory of(Provider2<UserRepository2> firstProvider,
                                         Provider2<GeozoneRepository> secondProvider) {
        return new PairProviderFactory(firstProvider, secondProvider);
    }

    public static UserGeozoneHolder newInstance(UserRepository2 first, GeozoneRepository second) {
        return new UserGeozoneHolder(first, second);
    }

    @Override
    public UserGeozoneHolder get() {
        // The user repository is fetched before the geozone repository, because Java evaluates
        // arguments left to right.
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
