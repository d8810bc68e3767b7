/*
 * Provider that builds a new FixOfferHolder around a FixRepo taken from another provider on each
 * get call. create adapts a lazy provider through Providers.asProvider, while of takes a ready
 * provider as it is.
 */
package io.appmetrica.analytics.impl;

public final class SingleProviderFactory implements Provider2 {
    private final Provider2<FixRepo> provider;

    public SingleProviderFactory(Provider2<FixRepo> provider) {
        this.provider = provider;
    }

    public static SingleProviderFactory create(LazyProvider<FixRepo> provider) {
        return new SingleProviderFactory(Providers.asProvider(provider));
    }

    public static SingleProviderFactory of(Provider2<FixRepo> provider) {
        return new SingleProviderFactory(provider);
    }

    public static FixOfferHolder newInstance(FixRepo client) {
        return new FixOfferHolder(client);
    }

    @Override
    public FixOfferHolder get() {
        return newInstance(this.provider.get());
    }
}
