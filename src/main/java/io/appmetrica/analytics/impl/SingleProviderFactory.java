package io.appmetrica.analytics.impl;

public final class SingleProviderFactory implements Provider2 {
    private final Provider2<FixOfferApi2> provider;

    public SingleProviderFactory(Provider2<FixOfferApi2> provider) {
        this.provider = provider;
    }

    public static SingleProviderFactory create(LazyProvider<FixOfferApi2> provider) {
        return new SingleProviderFactory(Providers.asProvider(provider));
    }

    public static SingleProviderFactory of(Provider2<FixOfferApi2> provider) {
        return new SingleProviderFactory(provider);
    }

    public static FixOfferHolder newInstance(FixOfferApi2 client) {
        return new FixOfferHolder(client);
    }

    @Override
    public FixOfferHolder get() {
        return newInstance(this.provider.get());
    }
}
