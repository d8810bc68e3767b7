/*
 * Vd1 provider that turns the t81 from the wrapped provider into a new Im1 on every get. a() first
 * passes a Ud1 through Xd1.a, while b() wraps the given provider as it is.
 */
package io.appmetrica.analytics.impl;

public final class Jm1 implements Vd1
{
    private final Vd1<t81> a;
    
    public Jm1(final Vd1<t81> provider) {
        this.a = provider;
    }
    
    public static Jm1 a(final Ud1<t81> lazyProvider) {
        return new Jm1(Xd1.a(lazyProvider));
    }
    
    public static Jm1 b(final Vd1<t81> provider) {
        return new Jm1(provider);
    }
    
    public static Im1 d(final t81 value) {
        return new Im1(value);
    }
    
    @Override
    public Im1 get() {
        return d(a.get());
    }
}
