/*
 * Provider that, on each get, pulls a tS0 from the wrapped provider and wraps it in a new Xe0; the
 * static a adapts a lazy Ud1 source first.
 */
package io.appmetrica.analytics.impl;

public final class Ye0 implements Vd1 {

    private final Vd1<tS0> a;

    public Ye0(Vd1<tS0> provider) {
        this.a = provider;
    }

    public static Ye0 a(Ud1<tS0> lazyProvider) {
        return new Ye0(Xd1.a(lazyProvider));
    }

    public static Ye0 b(Vd1<tS0> provider) {
        return new Ye0(provider);
    }

    @Override
    public Xe0 get() {
        return d(this.a.get());
    }

    public static Xe0 d(tS0 dependency) {
        return new Xe0(dependency);
    }
}
