/*
 * Supplies CarDefectRepositoryWrapper objects by pulling a repository from a wrapped provider and
 * wrapping it in a new object on each get call.
 */
package io.appmetrica.analytics.impl;

public final class CarDefectRepositoryWrapperFactory
implements Provider2 {
    private final Provider2<CarDefectRepository> provider;

    public CarDefectRepositoryWrapperFactory(Provider2<CarDefectRepository> provider) {
        this.provider = provider;
    }

    /**
     * Adapts a lazy provider through Providers.of first, whereas wrap takes a ready provider as it
     * is.
     */
    public static CarDefectRepositoryWrapperFactory create(LazyProvider<CarDefectRepository> provider) {
        return new CarDefectRepositoryWrapperFactory(Providers.of(provider));
    }

    public static CarDefectRepositoryWrapperFactory wrap(Provider2<CarDefectRepository> provider) {
        return new CarDefectRepositoryWrapperFactory(provider);
    }

    @Override
    public CarDefectRepositoryWrapper get() {
        // A fresh wrapper is built on every call around whatever repository the provider returns.
        return CarDefectRepositoryWrapperFactory.createWrapper((CarDefectRepository)this.provider.get());
    }

    public static CarDefectRepositoryWrapper createWrapper(CarDefectRepository carDefectRepository) {
        return new CarDefectRepositoryWrapper(carDefectRepository);
    }
}
