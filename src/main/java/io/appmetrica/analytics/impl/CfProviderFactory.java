/*
 * Each get fetches a CF from the delegate Vd1 and returns a new je1 around it; ofProvider first
 * adapts a Ud1 with Xd1.a, while wrap takes a Vd1 unchanged.
 */
package io.appmetrica.analytics.impl;

public final class CfProviderFactory implements Vd1 {

    private final Vd1<CF> delegate;

    public CfProviderFactory(Vd1<CF> delegate) {
        this.delegate = delegate;
    }

    public static CfProviderFactory ofProvider(Ud1<CF> delegate) {
        return new CfProviderFactory(Xd1.a(delegate));
    }

    public static CfProviderFactory wrap(Vd1<CF> delegate) {
        return new CfProviderFactory(delegate);
    }

    public static je1 create(CF cf) {
        return new je1(cf);
    }

    @Override
    public je1 get() {
        return create(delegate.get());
    }
}
