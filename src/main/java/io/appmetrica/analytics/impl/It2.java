/*
 * Lite protocol-buffer message with two boolean fields and a presence bitmask. The static block
 * creates and registers one shared default instance, and Et2 builders are created from it.
 */
package io.appmetrica.analytics.impl;

public final class It2 extends Ij2 implements Rm2 {
    private static final It2 DEFAULT_INSTANCE;
    private int bitField0;
    private boolean active;
    private boolean enabled;

    static {
        It2 instance = new It2();
        DEFAULT_INSTANCE = instance;
        Ij2.j(It2.class, instance);
    }

    public static It2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Sets presence bit value 2 and clears enabled. Bit value 1, which belongs to the other field,
     * is left unchanged.
     */
    public static void disable(It2 message) {
        message.bitField0 |= 2;
        message.enabled = false;
    }

    public static Et2 newBuilder() {
        return (Et2) DEFAULT_INSTANCE.d();
    }

    @Override
    public final Object o(int i) {
        // The switch works on i - 1. For example, i = 1 returns the flag byte 1, i = 3 the zn2
        // schema, i = 4 a new message, i = 5 a builder and i = 6 the default instance. i = 2 and
        // unknown values return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                return new zn2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new It2();
            case 4:
                return new Et2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
