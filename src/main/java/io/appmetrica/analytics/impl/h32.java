/*
 * Message type with two float fields; the o switch maps n=1 to byte 1, n=3 to the schema, n=4 to a
 * new instance, n=5 to a y12 builder and n=6 to zbb.
 */
package io.appmetrica.analytics.impl;

public final class h32 extends I92 implements la2 {

    private static final h32 zbb = new h32();
    private float zbd;
    private float zbe;

    static {
        I92.g(h32.class, zbb);
    }

    @Override
    public final Object o(int n, I92 message) {
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ta2(zbb, "", new Object[]{"", ""});
            case 3:
                return new h32();
            case 4:
                return new y12(zbb);
            case 5:
                return zbb;
            default:
                return null;
        }
    }

}
