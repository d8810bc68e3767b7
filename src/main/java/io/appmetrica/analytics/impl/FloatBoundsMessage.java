/*
 * Message type with a flags word and four float bounds, whose dispatch method answers numbered
 * requests for its shared default instance, new instances, a builder and its field layout.
 */
package io.appmetrica.analytics.impl;

public final class FloatBoundsMessage extends GeneratedMessage implements ProtoMessageFactory {

    private static final FloatBoundsMessage DEFAULT_INSTANCE;
    private int flags;
    private float left;
    private float top;
    private float right;
    private float bottom;

    static {
        FloatBoundsMessage floatBoundsMessage = new FloatBoundsMessage();
        DEFAULT_INSTANCE = floatBoundsMessage;
        GeneratedMessage.registerDefaultInstance(FloatBoundsMessage.class, floatBoundsMessage);
    }

    @Override
    public final Object dispatch(int methodToInvoke, GeneratedMessage message) {
        // After subtracting one, 0 reports byte 1, 2 builds the layout from five entries, 3 makes
        // a new message, 4 a ProtoMessageBuilder, 5 returns the default, and 1 or any other value
        // gives null.
        switch (methodToInvoke -1) {
            case 0:
                return (byte)1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new FloatBoundsMessage();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
