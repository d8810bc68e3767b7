/*
 * Each get fetches a zk1 from the delegate Vd1 and returns a new jZ around it; ofProvider first
 * adapts a Ud1 with Xd1.a, while wrap takes a Vd1 unchanged.
 */
package io.appmetrica.analytics.impl;

public final class ZkProviderFactory implements Vd1 {

    private final Vd1<zk1> delegate;

    public ZkProviderFactory(Vd1<zk1> delegate) {
        this.delegate = delegate;
    }

    public static ZkProviderFactory ofProvider(Ud1<zk1> delegate) {
        return new ZkProviderFactory(Xd1.a(delegate));
    }

    public static ZkProviderFactory wrap(Vd1<zk1> delegate) {
        return new ZkProviderFactory(delegate);
    }

    public static jZ create(zk1 refillRepo) {
        return new jZ(refillRepo);
    }

    @Override
    public jZ get() {
        return create(delegate.get());
    }
}
