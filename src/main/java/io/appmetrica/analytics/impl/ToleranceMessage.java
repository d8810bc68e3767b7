/*
 * Message type with a flags word and a float tolerance, whose dispatch method answers numbered
 * requests for its shared default instance, new instances, a builder and its field layout.
 */
package io.appmetrica.analytics.impl;

public final class ToleranceMessage extends GeneratedMessage implements ProtoMessageFactory {

    private static final ToleranceMessage DEFAULT_INSTANCE;
    private int flags;
    private float tolerance;

    static {
        ToleranceMessage toleranceMessage = new ToleranceMessage();
        DEFAULT_INSTANCE = toleranceMessage;
        GeneratedMessage.registerDefaultInstance(ToleranceMessage.class, toleranceMessage);
    }

    public ToleranceMessage() {
        // Every new message, the shared default included, starts with tolerance 0.01 rather than
        // zero.
        this.tolerance = 0.01f;
    }

    @Override
    public final Object dispatch(int methodToInvoke, GeneratedMessage message) {
        // After subtracting one, 0 reports byte 1, 2 builds the layout from two entries, 3 makes a
        // new message, 4 a MessageBuilder, 5 returns the default, and any other value gives null.
        switch (methodToInvoke -1) {
            case 0:
                return (byte)1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", ""};
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ToleranceMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
