/*
 * Message type with one repeated-style field, initially sa2.d, and a default instance registered
 * at class load.
 */
package io.appmetrica.analytics.impl;

public final class l22 extends F92 {
    private static final l22 zbd = new l22();
    private byte zbf = 2;
    private P92 zbe = sa2.d;

    static {
        I92.g(l22.class, zbd);
    }

    public static l22 v() {
        return zbd;
    }

    // Dispatches the generated message operations by their index.
    @Override
    public final Object o(int i, I92 message) {
        // Indexes map as in the other messages: 1 returns the cached flag, 3 a descriptor, 4 a new
        // instance, 5 a j22 builder, 6 the default.
        int op = i - 1;
        if (op == 0) {
            return this.zbf;
        }
        if (op != 2) {
            if (op == 3) {
                return new l22();
            }
            if (op == 4) {
                return new j22(0, zbd);
            }
            if (op != 5) {
                // Index 2 and any other unlisted index record 1 for a non-null argument and 0 for
                // null.
                this.zbf = message == null ? (byte) 0 : (byte) 1;
                return null;
            }
            return zbd;
        }
        Object[] os = {"", k22.class};
        return new ta2(zbd, "", os);
    }
}
