/*
 * Shared predicate that is true when Qp2.a maps the integer to nonzero.
 */
package io.appmetrica.analytics.impl;

public final class bs2 implements Hz2 {
    public static final bs2 a = new bs2();

    @Override
    public final boolean b(int i) {
        return Qp2.a(i) != 0;
    }
}
