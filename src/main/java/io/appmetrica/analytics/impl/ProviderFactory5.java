/*
 * Provider that builds a fresh OpenRideHistoryUseCaseImpl around the user repository obtained from
 * a wrapped provider.
 */
package io.appmetrica.analytics.impl;

public final class ProviderFactory5 implements Provider2 {
    private final Provider2<UserRepository2> delegate;

    public ProviderFactory5(Provider2<UserRepository2> provider2) {
        this.delegate = provider2;
    }

    /**
     * The lazy provider is first adapted by Providers.provider, so the repository is fetched only
     * when get runs.
     */
    public static ProviderFactory5 create(LazyProvider<UserRepository2> lazyProvider) {
        return new ProviderFactory5(Providers.provider(lazyProvider));
    }

    public static ProviderFactory5 createFromProvider(Provider2<UserRepository2> provider2) {
        return new ProviderFactory5(provider2);
    }

    public static OpenRideHistoryUseCaseImpl createInstance(UserRepository2 userRepository2) {
        return new OpenRideHistoryUseCaseImpl(userRepository2);
    }

    @Override
    public OpenRideHistoryUseCaseImpl get() {
        return createInstance(this.delegate.get());
    }
}
