/*
 * Adapts a provider of UserRepository2 into one that yields UserRepositoryWrapper objects.
 */
package io.appmetrica.analytics.impl;

public final class DelegatingProvider2 implements Provider2 {
    private final Provider2<UserRepository2> delegate;

    public DelegatingProvider2(Provider2<UserRepository2> provider) {
        this.delegate = provider;
    }

    public static DelegatingProvider2 fromLazy(LazyProvider<UserRepository2> lazyProvider) {
        return new DelegatingProvider2(Providers.of(lazyProvider));
    }

    public static DelegatingProvider2 wrap(Provider2<UserRepository2> provider) {
        return new DelegatingProvider2(provider);
    }

    public static UserRepositoryWrapper newInstance(UserRepository2 userRepository) {
        return new UserRepositoryWrapper(userRepository);
    }

    /**
     * Asks the delegate for a repository on every call and wraps it in a new
     * UserRepositoryWrapper, so two calls never return the same wrapper.
     */
    public final UserRepositoryWrapper get() {
        return newInstance((UserRepository2) this.delegate.get());
    }
}
