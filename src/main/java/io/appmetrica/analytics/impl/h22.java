/*
 * Message type with a string, two M92 lists, a P92 list and an int; class loading registers the
 * shared instance zbb with I92.g.
 */
package io.appmetrica.analytics.impl;

public final class h22 extends I92 implements la2 {

    private static final h22 zbb = new h22();
    private int zbd;
    private String zbe = "";
    private M92 zbf = z92.d;
    /**
     * Starts as the same shared empty object z92.d as zbf.
     */
    private M92 zbg = zbf;
    private P92 zbh = sa2.d;

    static {
        I92.g(h22.class, zbb);
    }

    @Override
    public final Object o(int n, I92 message) {
        // The switch uses n minus one: n=1 gives byte 1, n=3 the ta2 schema, n=4 a new instance,
        // n=5 an E92 builder, n=6 the shared zbb; n=2 and any other value give null.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ta2(zbb, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new h22();
            case 4:
                return new E92(4, zbb);
            case 5:
                return zbb;
            default:
                return null;
        }
    }

}
