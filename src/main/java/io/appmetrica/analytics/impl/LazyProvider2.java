/*
 * Shared value provider whose single instance wraps a new EngagementFlags object. get() returns
 * that wrapped value as an EngagementFlagSet.
 */
package io.appmetrica.analytics.impl;

public final class LazyProvider2 implements ValueProvider {
    public static final LazyProvider2 instance = new LazyProvider2();
    public final InstanceSupplier provider;

    public LazyProvider2() {
        EngagementFlags flags = new EngagementFlags();
        this.provider = new InstanceSupplier<>(flags);
    }

    @Override
    public final Object get() {
        return (EngagementFlagSet) this.provider.value;
    }
}
