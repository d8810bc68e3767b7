/*
 * Protobuf-lite message with a bit field, start and end times held as longs, and an int mode. Its
 * default instance is registered when the class loads.
 */
package io.appmetrica.analytics.impl;

public final class NumericMessage extends ProtoLiteMessage implements ProtoMessageFactory {
    private static final NumericMessage DEFAULT_INSTANCE;
    private int bitField_;
    private long endTime_;
    private int mode_;
    private long startTime_;

    static {
        NumericMessage numericMessage = new NumericMessage();
        DEFAULT_INSTANCE = numericMessage;
        ProtoLiteMessage.registerDefault(NumericMessage.class, numericMessage);
    }

    @Override
    public final Object dispatch(int i, ProtoLiteMessage message) {
        // Shifts the request by one: 1 returns byte 1, 3 schema info over four fields, 4 a new
        // message, 5 a MessageBuilder and 6 the default. Request 2 and all other values return
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new NumericMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
