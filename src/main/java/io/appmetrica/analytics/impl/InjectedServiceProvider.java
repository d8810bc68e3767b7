/*
 * Supplier that returns a new InjectedService on every get; the supplier itself is a lazily
 * created singleton.
 */
package io.appmetrica.analytics.impl;

public final class InjectedServiceProvider implements ValueSupplier {

    @Override
    public InjectedService get() {
        return newInstance();
    }

    public static InjectedService newInstance() {
        return new InjectedService();
    }

    public static InjectedServiceProvider getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The JVM initializes this holder on the first getInstance call, creating the singleton once
     * without explicit locking.
     */
    public static final class InstanceHolder {

        static final InjectedServiceProvider instance = new InjectedServiceProvider();

        private InstanceHolder() {
        }
    }
}
