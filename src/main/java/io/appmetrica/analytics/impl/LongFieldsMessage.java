/*
 * Message type with an int flags field and two longs. The static block builds the one default
 * instance and registers it under this class.
 */
package io.appmetrica.analytics.impl;

public final class LongFieldsMessage extends GeneratedMessage implements ProtoMessageFactory {
    private static final LongFieldsMessage DEFAULT_INSTANCE;
    private int flags;
    private long firstValue;
    private long secondValue;

    @Override // io.appmetrica.analytics.impl.GeneratedMessage
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        // After the shift by one, code 1 yields byte 1, 3 the message info, 4 a new message, 5 a
        // LongFieldsMessageBuilder, and 6 the default. Other codes yield null.
        int i3 = i - 1;
        if (i3 == 0) {
            return (byte) 1;
        }
        if (i3 == 2) {
            return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        if (i3 == 3) {
            return new LongFieldsMessage();
        }
        if (i3 == 4) {
            return new LongFieldsMessageBuilder(DEFAULT_INSTANCE);
        }
        if (i3 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    static {
        LongFieldsMessage longFieldsMessage = new LongFieldsMessage();
        DEFAULT_INSTANCE = longFieldsMessage;
        GeneratedMessage.registerDefaultInstance(LongFieldsMessage.class, longFieldsMessage);
    }
}
