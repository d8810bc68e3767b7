/*
 * Message type with a string field, a long field and two list fields that start as sa2.d. Its
 * static default instance is registered with I92 when the class loads. Its o method switches on
 * flags minus one: 4 gives a p12 around the default, 3 a fresh instance, 5 the default, 2 a ta2
 * whose array references W32, and 0 the constant 1.
 */
package io.appmetrica.analytics.impl;

public final class U32 extends I92 implements la2 {

    private int zbd;
    private long zbh;
    private String zbe;
    private P92 zbf;
    private P92 zbg;
    private static final U32 zbb;

    static {
        I92.g(U32.class, zbb = new U32());
    }

    public U32() {
        zbe = "";
        zbf = sa2.d;
        zbg = zbf;
    }

    @Override
    public final Object o(int flags, I92 message) {
        switch (flags - 1) {
            case 4 : {
                return new p12(zbb);
            }
            case 3 : {
                return new U32();
            }
            case 5 : {
                return zbb;
            }
            case 2 : {
                Object[] objArray = new Object[]{"", "", "", "", W32.class, ""};
                return new ta2(zbb, "", objArray);
            }
            case 0 : {
                return (byte)1;
            }
        }
        return null;
    }
}
