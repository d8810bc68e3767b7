/*
 * Provider of Zl0: get() takes a t81 from the wrapped provider and builds a new Zl0 on every call;
 * a() first adapts a Ud1 through Xd1.a.
 */
package io.appmetrica.analytics.impl;

public final class am0 implements Vd1<Zl0> {
    private final Vd1<t81> a;

    public am0(Vd1<t81> provider) {
        this.a = provider;
    }

    public static am0 b(Vd1<t81> provider) {
        return new am0(provider);
    }

    public static am0 a(Ud1<t81> lazy) {
        return new am0(Xd1.a(lazy));
    }

    public static Zl0 d(t81 itemMapper) {
        return new Zl0(itemMapper);
    }

    @Override
    public Zl0 get() {
        return d(this.a.get());
    }
}
