/*
 * Protobuf-lite message with a mode, a flag, a float threshold defaulting to 0.2 and a list of
 * fields. Its default instance is registered when the class loads.
 */
package io.appmetrica.analytics.impl;

public final class FloatMessage extends ProtoLiteMessage implements ProtoMessageFactory {
    private static final FloatMessage DEFAULT_INSTANCE;
    private int mode_;
    private boolean flag_;
    private float threshold_ = 0.2f;
    private ItemList fields_ = ProtoUtil2.EmptyList;

    static {
        FloatMessage floatMessage = new FloatMessage();
        DEFAULT_INSTANCE = floatMessage;
        ProtoLiteMessage.registerDefault(FloatMessage.class, floatMessage);
    }

    @Override
    public final Object dispatch(int i, ProtoLiteMessage message) {
        // Shifts by one, so request 1 hits case 0 and returns byte 1. Requests 3 to 6 give schema
        // info, a new message, a wrapper and the shared default, while 2 and anything else yield
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", FloatStringMessage.class});
            case 3:
                return new FloatMessage();
            case 4:
                return new LiteMessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
