/*
 * Dependency-injection provider that builds a new OpenBonusesUseCaseImpl on every get call,
 * pulling the user repository from the wrapped provider at that moment. The of factory first
 * adapts a lazy provider, while wrap takes a provider as it is.
 */
package io.appmetrica.analytics.impl;

public final class ProviderFactory implements Provider2 {
    private final Provider2<UserRepository2> provider;

    public ProviderFactory(Provider2<UserRepository2> provider2) {
        this.provider = provider2;
    }

    public static ProviderFactory of(LazyProvider<UserRepository2> lazyProvider) {
        return new ProviderFactory(Providers.fromLazy(lazyProvider));
    }

    public static ProviderFactory wrap(Provider2<UserRepository2> provider2) {
        return new ProviderFactory(provider2);
    }

    @Override
    public OpenBonusesUseCaseImpl get() {
        return create(this.provider.get());
    }

    public static OpenBonusesUseCaseImpl create(UserRepository2 userRepository2) {
        return new OpenBonusesUseCaseImpl(userRepository2);
    }
}
