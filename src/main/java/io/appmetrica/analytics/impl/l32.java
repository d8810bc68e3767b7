/*
 * Message type with six scalar fields, three of them given non-zero defaults at construction (100,
 * -100, 40.0f). Unlike l12, its o reports the init flag as the constant 1. For index 2 and
 * unlisted indexes, o returns null without storing anything.
 */
package io.appmetrica.analytics.impl;

public final class l32 extends I92 implements la2 {
    private static final l32 zbb = new l32();
    private int zbd;
    private int zbe;
    private boolean zbh;
    private int zbf = 100;
    private int zbg = -100;
    private float zbi = 40.0f;

    static {
        I92.g(l32.class, zbb);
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
                return new l32();
            }
            if (op == 4) {
                return new K12(zbb);
            }
            if (op != 5) {
                return null;
            }
            return zbb;
        }
        Object[] os = {"", "", "", "", "", ""};
        return new ta2(zbb, "", os);
    }
}
