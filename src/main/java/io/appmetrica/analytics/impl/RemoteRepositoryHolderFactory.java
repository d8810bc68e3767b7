/*
 * Supplies RemoteRepositoryHolder instances: each get asks the stored provider for a repository
 * and wraps it with the static wrap helper.
 */
package io.appmetrica.analytics.impl;

public final class RemoteRepositoryHolderFactory implements Provider2 {
    private final Provider2<RemoteRepository> provider;

    public RemoteRepositoryHolderFactory(Provider2<RemoteRepository> provider2) {
        this.provider = provider2;
    }

    /**
     * Converts the lazy source with Providers.asProvider before storing it, while from stores the
     * given provider as is.
     */
    public static RemoteRepositoryHolderFactory fromLazy(LazyProvider<RemoteRepository> lazyProvider) {
        return new RemoteRepositoryHolderFactory(Providers.asProvider(lazyProvider));
    }

    public static RemoteRepositoryHolderFactory from(Provider2<RemoteRepository> provider2) {
        return new RemoteRepositoryHolderFactory(provider2);
    }

    public static RemoteRepositoryHolder wrap(RemoteRepository remoteRepository) {
        return new RemoteRepositoryHolder(remoteRepository);
    }

    @Override
    public RemoteRepositoryHolder get() {
        // The holder object is new on each call. Whether holders share one repository depends on
        // the stored provider.
        return wrap(this.provider.get());
    }
}
