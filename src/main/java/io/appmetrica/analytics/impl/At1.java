/*
 * Delivers one item to a subscriber and tracks its state in the inherited integer: 0 while the
 * item is pending, 1 once it is delivered, polled or cleared, and 2 after cancel.
 */
package io.appmetrica.analytics.impl;

import java.util.concurrent.atomic.AtomicInteger;

/** Delivers a single item to its subscriber on the first valid request. */
public final class At1<T> extends AtomicInteger implements ff1<T> {
    private static final long serialVersionUID = -3830916580126663321L;
    public final ei0 b;
    public final T a;

    public At1(final ei0 subscriber, final Object item) {
        this.b = subscriber;
        this.a = (T) item;
    }

    @Override
    public final void cancel() {
        this.lazySet(2);
    }

    @Override
    public final void clear() {
        this.lazySet(1);
    }

    @Override
    public final void d(final long n) {
        // The compare-and-set from 0 to 1 lets at most one request pass, so the item reaches
        // subscriber.c only once; after poll or clear, a request does nothing.
        if (XD1.c(n) && this.compareAndSet(0, 1)) {
            final ei0 subscriber = this.b;
            subscriber.c(this.a);
            // If cancel ran during subscriber.c, the state is 2 and the completion call a() is
            // skipped.
            if (((AtomicInteger)this).get() != 2) {
                subscriber.a();
            }
        }
    }

    @Override
    public final int g() {
        return 1;
    }

    @Override
    public final boolean isEmpty() {
        return ((AtomicInteger)this).get() != 0;
    }

    @Override
    public final boolean offer(final T t) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final T poll() {
        // The item is returned only while the state is 0; for example, a first poll returns a and
        // a second returns null.
        if (((AtomicInteger)this).get() == 0) {
            this.lazySet(1);
            return this.a;
        }
        return null;
    }
}
