/*
 * Callable that first calls j0() on the owner's a, then queries its store c with the three strings
 * and returns the result of f0.
 */
package io.appmetrica.analytics.impl;

import java.util.concurrent.Callable;

public final class Iw2 implements Callable {
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final Tv2 owner;

    public Iw2(Tv2 owner, String firstValue, String secondValue, String thirdValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.owner = owner;
    }

    @Override
    public final Object call() throws Exception {
        Tv2 owner = this.owner;
        owner.a.j0();
        he2 store = owner.a.c;
        yG2.w(store);
        // The strings reach f0 in the order they were given to the constructor.
        return store.f0(this.firstValue, this.secondValue, this.thirdValue);
    }
}
