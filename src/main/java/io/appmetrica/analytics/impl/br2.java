/*
 * Integer predicates: the shared instances b, c and d test whether TA.d, Iu.f or Mq.a maps the
 * value to nonzero, and any kind other than 0 or 1 uses Mq.a.
 */
package io.appmetrica.analytics.impl;

public final class br2 implements Hz2 {
    public static final br2 b = new br2(0);
    public static final br2 c = new br2(1);
    public static final br2 d = new br2(2);
    public final int a;

    public br2(int kind) {
        a = kind;
    }

    @Override
    public final boolean b(int i) {
        switch (a) {
            case 0:
                return TA.d(i) != 0;
            case 1:
                return Iu.f(i) != 0;
            default:
                return Mq.a(i) != 0;
        }
    }
}
