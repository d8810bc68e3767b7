/*
 * Message type with an object field paired with an int starting at 0, two more ints and a
 * repeated-style field initially sa2.d. o returns the constant init flag, a descriptor that
 * references j62 and h62, new instances, an E92 builder created with 24 and the default instance.
 * For any other index, it returns null.
 */
package io.appmetrica.analytics.impl;

public final class l62 extends I92 implements la2 {
    private static final l62 zbb = new l62();
    private int zbd;
    private Object zbf;
    private int zbg;
    private int zbh;
    private int zbe = 0;
    private P92 zbi = sa2.d;

    static {
        I92.g(l62.class, zbb);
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
                return new l62();
            }
            if (op == 4) {
                return new E92(24, zbb);
            }
            if (op != 5) {
                return null;
            }
            return zbb;
        }
        Object[] os = {"", "", "", "", "", j62.class, "", h62.class};
        return new ta2(zbb, "", os);
    }
}
