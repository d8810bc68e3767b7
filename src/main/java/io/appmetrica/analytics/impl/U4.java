/*
 * Adapter that treats the provider as an R4 and asks it to check the couple against the fixed L4
 * filter.
 */
package io.appmetrica.analytics.impl;

public final class U4 implements P2 {

    public final L4 a;

    @Override
    public final boolean a(Object provider, a6 couple) {
        return ((R4) provider).a(couple, this.a);
    }

    public U4(L4 filter) {
        super();
        this.a = filter;
    }
}
