/*
 * Declares a message type whose static default instance is created and registered with I92 when
 * the class loads. The o method handles every request by switching on flags minus one: case 4
 * returns an O12 around the default, 5 the default itself, 3 a fresh instance, 2 a ta2 built from
 * the default and an object array referencing T12, P12 and J12, and 0 the cached zbt byte.
 */
package io.appmetrica.analytics.impl;

public final class U12 extends F92 {

    private int zbe;
    private N12 zbf;
    private P92 zbg;
    private float zbh;
    private float zbi;
    private float zbj;
    private float zbk;
    private float zbl;
    private P92 zbm;
    private P92 zbn;
    private long zbo;
    private long zbp;
    private long zbq;
    private float zbr;
    private Q12 zbs;
    /**
     * Set to 2 by the constructor and otherwise changed only by o's fallback branch, which stores
     * 0 for a null message and 1 for any other.
     */
    private byte zbt;
    private static final U12 zbd;

    public U12() {
        zbt = (byte)2;
        zbg = sa2.d;
        zbm = zbg;
        zbn = zbm;
    }

    static {
        I92.g(U12.class, zbd = new U12());
    }

    @Override
    public final Object o(int flags, I92 message) {
        switch (flags - 1) {
            case 4 : {
                return new O12(0, zbd);
            }
            case 5 : {
                return zbd;
            }
            case 0 : {
                return zbt;
            }
            case 3 : {
                return new U12();
            }
            case 2 : {
                Object[] objArray = new Object[]{"", "", "", T12.class, "", "", "", "", "", P12.class, "", J12.class, "", "", "", "", "", ""};
                return new ta2(zbd, "", objArray);
            }
        }
        if (message == null) {
            zbt = (byte)0;
            return null;
        }
        zbt = (byte)1;
        return null;
    }
}
