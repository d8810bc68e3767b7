/*
 * Wraps a single HolderDelegate; the no-argument constructor supplies a new one.
 */
package io.appmetrica.analytics.impl;

public final class Holder {

    public final HolderDelegate delegate;

    public Holder(HolderDelegate delegate) {
        super();
        this.delegate = delegate;
    }

    public Holder() {
        this(new HolderDelegate());
    }
}
