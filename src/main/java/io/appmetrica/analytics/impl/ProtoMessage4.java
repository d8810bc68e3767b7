/*
 * Message type holding start, end, duration and label values. Its default instance is created and
 * passed to I92.g once, during class initialization.
 */
package io.appmetrica.analytics.impl;

public final class ProtoMessage4 extends I92 implements la2 {
    private static final ProtoMessage4 DEFAULT_INSTANCE;

    private int bitFlags;

    private long startTime_;

    private long endTime_;

    private long durationMillis_;

    private String label_ = "";

    @Override
    public final Object o(int method, I92 argument) {
        // Request 1 gives byte 1, 3 a ta2 over the default instance, 4 a new empty instance, 5 an
        // ib2 over the default instance, 6 the default instance; others give null.
        switch(method) {
            case 1: {
                return (byte) 1;
            }
            case 3: {
                return new ta2(ProtoMessage4.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            }
            case 4: {
                return new ProtoMessage4();
            }
            case 5: {
                return new ib2(ProtoMessage4.DEFAULT_INSTANCE);
            }
            case 6: {
                return ProtoMessage4.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new ProtoMessage4();
        I92.g(ProtoMessage4.class, ProtoMessage4.DEFAULT_INSTANCE);
    }
}
