/*
 * Message type with a single list field that starts as sa2.d. Its static default instance is
 * registered with I92 when the class loads. Its o method switches on flags minus one: 4 gives a
 * g12, 5 the default, 3 a fresh instance, 2 a ta2 whose array references S52, 0 the constant 1,
 * and any other flag null.
 */
package io.appmetrica.analytics.impl;

public final class U52 extends I92 implements la2 {

    private P92 zbd;
    private static final U52 zbb;

    static {
        I92.g(U52.class, zbb = new U52());
    }

    public U52() {
        zbd = sa2.d;
    }

    @Override
    public final Object o(int flags, I92 message) {
        switch (flags - 1) {
            case 4 : {
                return new g12(zbb);
            }
            case 5 : {
                return zbb;
            }
            case 3 : {
                return new U52();
            }
            case 2 : {
                Object[] objArray = new Object[]{"", S52.class};
                return new ta2(zbb, "", objArray);
            }
            case 0 : {
                return (byte)1;
            }
        }
        return null;
    }
}
