/*
 * Provider that builds a new k21 around a uP1 taken from the wrapped provider on every get call;
 * a() first wraps a lazy provider with Xd1.a.
 */
package io.appmetrica.analytics.impl;

public final class l21 implements Vd1 {
    private final Vd1<uP1> a;

    public l21(Vd1<uP1> provider) {
        this.a = provider;
    }

    public static l21 a(Ud1<uP1> lazyProvider) {
        return new l21(Xd1.a(lazyProvider));
    }

    public static l21 b(Vd1<uP1> provider) {
        return new l21(provider);
    }

    @Override
    public k21 get() {
        return d(this.a.get());
    }

    public static k21 d(uP1 repository) {
        return new k21(repository);
    }
}
