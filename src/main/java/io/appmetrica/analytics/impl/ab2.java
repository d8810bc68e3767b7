/*
 * A message-style class with one shared default instance, created in the static block and
 * registered through g(). The o() method dispatches on an operation code to return an
 * initialization marker, a ta2 built from the default instance and a fixed object table, a fresh
 * instance, a v82 wrapper or the default itself.
 */
package io.appmetrica.analytics.impl;

public final class ab2 extends I92 implements la2 {

    private static final ab2 zbb;

    private int zbd;
    private int zbe;
    private Ya2 zbh;
    private int zbj;
    private int zbk;
    private int zbn;
    /**
     * Fields start at defaults: zbg at -1, both strings empty, and the P92 and N92 fields at the
     * shared instances sa2.d and J92.d.
     */
    private P92 zbf = sa2.d;
    private int zbg = -1;
    private String zbi = "";
    private N92 zbl = J92.d;
    private String zbm = "";

    @Override
    public final Object o(int method, I92 object) {
        // Codes are one-based: 1 returns byte 1, 3 returns the ta2, 4 a new instance, 5 a v82
        // around the default and 6 the default itself, while 2 and any other code return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {
                        "",
                        "",
                        b12.j,
                        "",
                        Za2.class,
                        "",
                        "",
                        "",
                        "",
                        m22.h,
                        "",
                        D22.g,
                        "",
                        "",
                        "",
                        f32.g
                };
                return new ta2(zbb, "", objects);
            case 3:
                return new ab2();
            case 4:
                return new v82(zbb);
            case 5:
                return zbb;
            default:
                return null;
        }
    }

    static {
        // The default instance must exist before g() registers it, because codes 3, 5 and 6 all
        // use zbb.
        ab2 object = new ab2();
        zbb = object;
        g(ab2.class, object);
    }

}
