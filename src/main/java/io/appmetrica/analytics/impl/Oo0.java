/*
 * Factory that builds a new No0 from the zk1 it gets from the wrapped provider, each time get is
 * called.
 */
package io.appmetrica.analytics.impl;

public final class Oo0 implements Vd1 {
    private final Vd1<zk1> a;

    public Oo0(Vd1<zk1> provider) {
        this.a = provider;
    }

    /**
     * Wraps a lazy provider with Xd1.a before storing it.
     */
    public static Oo0 a(Ud1<zk1> lazyProvider) {
        return new Oo0(Xd1.a(lazyProvider));
    }

    public static Oo0 b(Vd1<zk1> provider) {
        return new Oo0(provider);
    }

    @Override
    public No0 get() {
        // Reads the repository again on each call, so every No0 uses the provider's current value.
        return d(a.get());
    }

    public static No0 d(zk1 repository) {
        return new No0(repository);
    }
}
