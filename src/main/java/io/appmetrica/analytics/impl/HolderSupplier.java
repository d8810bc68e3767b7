/*
 * Process-wide supplier that returns the FlagValues held in a ValueHolder, which the constructor
 * fills with a new FlagValuesImpl.
 */
package io.appmetrica.analytics.impl;

public final class HolderSupplier implements InstanceSupplier {

    public static final HolderSupplier INSTANCE;
    public final ValueHolder holder;

    @Override
    public final Object get() {
        // The held value is cast to FlagValues on each get().
        return (FlagValues) this.holder.value;
    }

    static {
        INSTANCE = new HolderSupplier();
    }

    public HolderSupplier() {
        final FlagValuesImpl values = new FlagValuesImpl();
        this.holder = new ValueHolder<>(values);
    }
}
