/*
 * Hands out one shared ComponentProvider through a lazily loaded holder class, while every get or
 * create call builds a brand-new ConsentGate instead of reusing one.
 */
package io.appmetrica.analytics.impl;

public final class ComponentProvider implements Provider2<ConsentGate> {

    public static final class InstanceHolder {

        static final ComponentProvider INSTANCE = new ComponentProvider();

        private InstanceHolder() {
        }
    }

    public static ComponentProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ConsentGate create() {
        return new ConsentGate();
    }

    @Override // io.appmetrica.analytics.impl.Provider2
    public ConsentGate get() {
        return create();
    }
}
