/*
 * Supplies ItemFinder objects built around a LocalCarDefectDao2 taken from a wrapped provider.
 * Each get() call asks the delegate for a dao value and builds a new ItemFinder, so nothing is
 * cached here.
 */
package io.appmetrica.analytics.impl;

public final class BoundProvider implements Vd1 {
    private final Vd1<LocalCarDefectDao2> delegate;

    public BoundProvider(Vd1<LocalCarDefectDao2> provider) {
        this.delegate = provider;
    }

    /**
     * The lazy source goes through Xd1.a, and its result becomes the delegate that get() reads.
     */
    public static BoundProvider createFromLazy(Ud1<LocalCarDefectDao2> lazyProvider) {
        return new BoundProvider(Xd1.a(lazyProvider));
    }

    public static BoundProvider of(Vd1<LocalCarDefectDao2> provider) {
        return new BoundProvider(provider);
    }

    public static ItemFinder newInstance(LocalCarDefectDao2 localCarDefectDao2) {
        return new ItemFinder(localCarDefectDao2);
    }

    @Override
    public ItemFinder get() {
        return BoundProvider.newInstance(this.delegate.get());
    }
}
