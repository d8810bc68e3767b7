/*
 * Exposes one shared instance whose get returns the value held in an InstanceHolder built around a
 * DefaultProviderValue. warmUp forces that access and always returns true.
 */
package io.appmetrica.analytics.impl;

public final class ProviderHolder implements ValueSupplier {

    public static final ProviderHolder INSTANCE = new ProviderHolder();
    public final InstanceHolder provider;

    public ProviderHolder() {
        DefaultProviderValue source = new DefaultProviderValue();
        this.provider = new InstanceHolder<>(source);
    }

    public static boolean warmUp() {
        INSTANCE.get();
        return true;
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the held instance is not a ProviderValue.
        return (ProviderValue) this.provider.instance;
    }
}
