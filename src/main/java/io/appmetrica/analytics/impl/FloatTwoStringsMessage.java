/*
 * Message type with an int flags field, a float and two strings. Its default instance is
 * registered with GeneratedMessage when the class loads.
 */
package io.appmetrica.analytics.impl;

public final class FloatTwoStringsMessage extends GeneratedMessage implements ProtoMessageFactory {
    private static final FloatTwoStringsMessage DEFAULT_INSTANCE;
    private int flags;
    private float ratio;
    private String label = "";
    private String name = "";

    @Override // io.appmetrica.analytics.impl.GeneratedMessage
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        // Codes map the same way as in the other messages. Code 1 gives byte 1, 3 the message
        // info, 4 a new instance, 5 a LiteMessageWrapper around the default, and 6 the default
        // itself. Every other code, 2 included, gives null.
        int i3 = i - 1;
        if (i3 == 0) {
            return (byte) 1;
        }
        if (i3 == 2) {
            return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        }
        if (i3 == 3) {
            return new FloatTwoStringsMessage();
        }
        if (i3 == 4) {
            return new LiteMessageWrapper(DEFAULT_INSTANCE);
        }
        if (i3 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    static {
        FloatTwoStringsMessage floatTwoStringsMessage = new FloatTwoStringsMessage();
        DEFAULT_INSTANCE = floatTwoStringsMessage;
        GeneratedMessage.registerDefaultInstance(FloatTwoStringsMessage.class, floatTwoStringsMessage);
    }
}
