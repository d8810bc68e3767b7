/*
 * Message type with an int, a long and a P92 list that starts as sa2.d; the o switch answers
 * n=1,3,4,5,6 with byte 1, the schema, a new instance, a p12 builder and zbb.
 */
package io.appmetrica.analytics.impl;

public final class h42 extends I92 implements la2 {

    private static final h42 zbb = new h42();
    private int zbd;
    private long zbf;
    private P92 zbe = sa2.d;

    static {
        I92.g(h42.class, zbb);
    }

    @Override
    public final Object o(int n, I92 message) {
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ta2(zbb, "", new Object[]{"", "", ""});
            case 3:
                return new h42();
            case 4:
                return new p12(zbb);
            case 5:
                return zbb;
            default:
                return null;
        }
    }

}
