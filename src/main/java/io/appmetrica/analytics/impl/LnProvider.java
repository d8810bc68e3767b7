/*
 * Supplies a new RequestHandler on every get, built from a Dependency read from the wrapped
 * provider at that moment. fromSupplier first adapts a LazyProvider into a Provider2.
 */
package io.appmetrica.analytics.impl;

public final class LnProvider implements Provider2<RequestHandler> {

    private final Provider2<Dependency> provider;

    public LnProvider(Provider2<Dependency> provider2) {
        this.provider = provider2;
    }

    public static LnProvider fromSupplier(LazyProvider<Dependency> secondParamProvider) {
        return new LnProvider(ProviderAdapters.adapt(secondParamProvider));
    }

    public static LnProvider wrap(Provider2<Dependency> provider2) {
        return new LnProvider(provider2);
    }

    public static RequestHandler createFrom(Dependency dependency) {
        return new RequestHandler(dependency);
    }

    @Override
    public RequestHandler get() {
        // Nothing is cached, so each call asks the provider again and builds a fresh handler.
        return createFrom(provider.get());
    }

}
