/*
 * Provider of Zo0: get() takes a DJ1 from the wrapped provider and builds a new Zo0 on every call;
 * a() first adapts a Ud1 through Xd1.a.
 */
package io.appmetrica.analytics.impl;

public final class ap0 implements Vd1<Zo0> {
    private final Vd1<DJ1> a;

    public ap0(Vd1<DJ1> provider) {
        this.a = provider;
    }

    public static ap0 b(Vd1<DJ1> provider) {
        return new ap0(provider);
    }

    public static ap0 a(Ud1<DJ1> lazy) {
        return new ap0(Xd1.a(lazy));
    }

    public static Zo0 d(DJ1 source) {
        return new Zo0(source);
    }

    @Override
    public Zo0 get() {
        return d(this.a.get());
    }
}
