/*
 * Message type whose static default instance is registered with I92 when the class loads. Its o
 * method switches on flags minus one: 4 gives an M12 around the default, 3 a fresh instance, 5 the
 * default, 2 a ta2 built from the default and an object array, and 0 the constant 1. Any other
 * flag returns null.
 */
package io.appmetrica.analytics.impl;

public final class U22 extends I92 implements la2 {

    private int zbd;
    private h32 zbe;
    private h32 zbf;
    private static final U22 zbb;

    static {
        I92.g(U22.class, zbb = new U22());
    }

    @Override
    public final Object o(int flags, I92 message) {
        switch (flags - 1) {
            case 4 : {
                return new M12(zbb);
            }
            case 3 : {
                return new U22();
            }
            case 5 : {
                return zbb;
            }
            case 2 : {
                Object[] objArray = new Object[]{"", "", ""};
                return new ta2(zbb, "", objArray);
            }
            case 0 : {
                return (byte)1;
            }
        }
        return null;
    }
}
