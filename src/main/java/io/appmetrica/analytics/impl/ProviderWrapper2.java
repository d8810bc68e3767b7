/*
 * Adapts a provider of RemoteRepository into a provider of RequestRepositoryAdapter: each get
 * takes a value from the wrapped provider and wraps it. createFromLazy first turns a LazyProvider
 * into a plain provider through Providers.asProvider.
 */
package io.appmetrica.analytics.impl;

public final class ProviderWrapper2
        implements Provider2<RequestRepositoryAdapter> {

    private final Provider2<RemoteRepository> provider;

    public ProviderWrapper2(final Provider2<RemoteRepository> provider) {
        this.provider = provider;
    }

    public static ProviderWrapper2 createFromLazy(final LazyProvider<RemoteRepository> lazyProvider) {
        return new ProviderWrapper2(Providers.asProvider(lazyProvider));
    }

    public static ProviderWrapper2 of(final Provider2<RemoteRepository> provider) {
        return new ProviderWrapper2(provider);
    }

    public static RequestRepositoryAdapter wrapValue(final RemoteRepository value) {
        return new RequestRepositoryAdapter(value);
    }

    @Override
    public RequestRepositoryAdapter get() {
        final RemoteRepository remoteRepository = this.provider.get();
        return wrapValue(remoteRepository);
    }
}
