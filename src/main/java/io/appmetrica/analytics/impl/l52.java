/*
 * Message type with nine fields: an int, seven message-typed fields and a boolean. Its default
 * instance is registered at class load. o returns the constant init flag 1, a descriptor built
 * from a nine-entry list, new instances, an o12 builder and the default instance. For any other
 * index, it returns null.
 */
package io.appmetrica.analytics.impl;

public final class l52 extends I92 implements la2 {
    private static final l52 zbb = new l52();
    private int zbd;
    private J42 zbe;
    private X32 zbf;
    private I22 zbg;
    private E52 zbh;
    private boolean zbi;
    private Z32 zbj;
    private M42 zbk;
    private C42 zbl;

    static {
        I92.g(l52.class, zbb);
    }

    // Dispatches the generated message operations by their index.
    @Override
    public final Object o(int i, I92 message) {
        int op = i - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op != 2) {
            if (op == 3) {
                return new l52();
            }
            if (op == 4) {
                return new o12(zbb);
            }
            if (op != 5) {
                return null;
            }
            return zbb;
        }
        Object[] os = {"", "", "", "", "", "", "", "", ""};
        return new ta2(zbb, "", os);
    }
}
