/*
 * Message type whose static default instance is registered with I92 when the class loads. Its o
 * method switches on flags minus one: 4 gives an E92 with code 17 around the default, 5 the
 * default, 3 a fresh instance, 2 a ta2 built from the default and an object array, and 0 the
 * constant 1.
 */
package io.appmetrica.analytics.impl;

public final class U42 extends I92 implements la2 {

    private O32 zbe;
    private String zbg;
    private int zbd;
    private int zbh;
    private int zbl;
    private e62 zbf;
    private Qa2 zbm;
    private float zbi;
    private P92 zbj;
    private P92 zbk;
    private static final U42 zbb;

    public U42() {
        zbg = "";
        // Both int fields zbh and zbl start at -1 rather than 0. The string starts empty, and the
        // two list fields share sa2.d.
        zbh = -1;
        zbj = sa2.d;
        zbk = zbj;
        zbl = -1;
    }

    static {
        I92.g(U42.class, zbb = new U42());
    }

    @Override
    public final Object o(int flags, I92 message) {
        switch (flags - 1) {
            case 4 : {
                return new E92(17, zbb);
            }
            case 5 : {
                return zbb;
            }
            case 3 : {
                return new U42();
            }
            case 2 : {
                Object[] objArray = new Object[]{"", "", "", "", "", "", "", "", "", ""};
                return new ta2(zbb, "", objArray);
            }
            case 0 : {
                return (byte)1;
            }
        }
        return null;
    }
}
