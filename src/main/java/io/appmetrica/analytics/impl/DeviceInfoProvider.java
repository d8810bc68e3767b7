/*
 * Provider that builds a new OpenPaymentMethodsUseCaseImpl on every get call, from whatever
 * UserRepository2 the injected provider returns. create adapts a lazy source into a provider,
 * while wrap accepts a provider directly.
 */
package io.appmetrica.analytics.impl;

public final class DeviceInfoProvider implements Provider2 {
    private final Provider2<UserRepository2> provider;

    public DeviceInfoProvider(Provider2<UserRepository2> userRepositoryProvider) {
        this.provider = userRepositoryProvider;
    }

    public static DeviceInfoProvider create(LazyProvider<UserRepository2> lazy) {
        return new DeviceInfoProvider(ProviderAdapters.asProvider(lazy));
    }

    public static DeviceInfoProvider wrap(Provider2<UserRepository2> userRepositoryProvider) {
        return new DeviceInfoProvider(userRepositoryProvider);
    }

    public static OpenPaymentMethodsUseCaseImpl newInstance(UserRepository2 userRepository2) {
        return new OpenPaymentMethodsUseCaseImpl(userRepository2);
    }

    @Override
    public OpenPaymentMethodsUseCaseImpl get() {
        return newInstance(provider.get());
    }

}
