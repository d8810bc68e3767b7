/*
 * Provider that builds a new GetUserLocalOrDieUseCase on every get(), from the repository its
 * wrapped provider returns; ofLazy first adapts a LazyProvider with Providers.asProvider.
 */
package io.appmetrica.analytics.impl;

public final class ValueProviderFactory implements Provider2 {
    private final Provider2<UserRepository2> provider;

    public ValueProviderFactory(Provider2<UserRepository2> provider) {
        this.provider = provider;
    }

    public static ValueProviderFactory ofLazy(LazyProvider<UserRepository2> lazyProvider) {
        return new ValueProviderFactory(Providers.asProvider(lazyProvider));
    }

    public static ValueProviderFactory of(Provider2<UserRepository2> provider) {
        return new ValueProviderFactory(provider);
    }

    /**
     * Builds the use case directly from a repository, without any provider.
     */
    public static GetUserLocalOrDieUseCase create(UserRepository2 repository) {
        return new GetUserLocalOrDieUseCase(repository);
    }

    @Override
    public GetUserLocalOrDieUseCase get() {
        return create(provider.get());
    }
}
