/*
 * Adapts a provider of PollerRequest into a provider of PollerRequestAdapter. Each get() asks the
 * wrapped provider for a request and wraps it in a new adapter, so nothing is cached here.
 * fromLazy first turns a lazy provider into a plain one through ProviderConversions.
 */
package io.appmetrica.analytics.impl;

public final class InstanceProviderFactory implements Provider2<PollerRequestAdapter> {
    private final Provider2<PollerRequest> provider;

    public InstanceProviderFactory(Provider2<PollerRequest> provider2) {
        this.provider = provider2;
    }

    public static InstanceProviderFactory fromLazy(LazyProvider<PollerRequest> lazyProvider) {
        return new InstanceProviderFactory(ProviderConversions.asProvider(lazyProvider));
    }

    public static InstanceProviderFactory fromProvider(Provider2<PollerRequest> provider2) {
        return new InstanceProviderFactory(provider2);
    }

    public static PollerRequestAdapter wrap(PollerRequest request) {
        return new PollerRequestAdapter(request);
    }

    @Override // io.appmetrica.analytics.impl.Provider2
    public PollerRequestAdapter get() {
        return wrap(this.provider.get());
    }
}
