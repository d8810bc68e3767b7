/*
 * Provider that builds a new RentFetcher on every get(), passing it an AuthApi taken from the
 * wrapped provider. create adapts a lazy provider, and fromProvider uses a given provider as is.
 */
package io.appmetrica.analytics.impl;

public final class RouteStateFactory implements Provider2 {
    private final Provider2<AuthApi> provider;

    public RouteStateFactory(Provider2<AuthApi> provider) {
        this.provider = provider;
    }

    public static RouteStateFactory create(LazyProvider<AuthApi> lazyProvider) {
        return new RouteStateFactory(ProviderWrappers.wrap(lazyProvider));
    }

    public static RouteStateFactory fromProvider(Provider2<AuthApi> provider) {
        return new RouteStateFactory(provider);
    }

    public static RentFetcher createInstance(AuthApi authApi) {
        return new RentFetcher(authApi);
    }

    @Override
    public RentFetcher get() {
        return createInstance(this.provider.get());
    }
}
