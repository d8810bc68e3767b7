/*
 * Provider of CarAboutRepositoryHolder: each get takes a repository from the wrapped provider and
 * wraps it in a new holder.
 */
package io.appmetrica.analytics.impl;

public final class CarAboutRepositoryHolderFactory implements Provider2 {
    private final Provider2<CarAboutRepository> provider;

    public CarAboutRepositoryHolderFactory(Provider2<CarAboutRepository> provider2) {
        this.provider = provider2;
    }

    /**
     * Lazy sources are adapted through Providers.asProvider, so both factory methods end up
     * storing a plain provider.
     */
    public static CarAboutRepositoryHolderFactory fromLazy(LazyProvider<CarAboutRepository> lazyProvider) {
        return new CarAboutRepositoryHolderFactory(Providers.asProvider(lazyProvider));
    }

    public static CarAboutRepositoryHolderFactory from(Provider2<CarAboutRepository> provider2) {
        return new CarAboutRepositoryHolderFactory(provider2);
    }

    public static CarAboutRepositoryHolder wrap(CarAboutRepository carAboutRepository) {
        return new CarAboutRepositoryHolder(carAboutRepository);
    }

    @Override
    public CarAboutRepositoryHolder get() {
        // Builds a fresh holder on every call.
        return wrap(this.provider.get());
    }
}
