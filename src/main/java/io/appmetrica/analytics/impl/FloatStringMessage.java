/*
 * Message type with an int flags field, a float and a string. Its single default instance is built
 * and registered with GeneratedMessage when the class loads.
 */
package io.appmetrica.analytics.impl;

public final class FloatStringMessage extends GeneratedMessage implements ProtoMessageFactory {
    private static final FloatStringMessage DEFAULT_INSTANCE;
    private int flags;
    private float ratio;
    private String label = "";

    @Override // io.appmetrica.analytics.impl.GeneratedMessage
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        // The request code is shifted down by one. Code 1 returns byte 1, 3 the message info, 4 a
        // new instance, 5 a MessageBuilder, and 6 the default instance. Any other code, 2
        // included, returns null.
        int i3 = i - 1;
        if (i3 == 0) {
            return (byte) 1;
        }
        if (i3 == 2) {
            return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        if (i3 == 3) {
            return new FloatStringMessage();
        }
        if (i3 == 4) {
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
        if (i3 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    static {
        FloatStringMessage floatStringMessage = new FloatStringMessage();
        DEFAULT_INSTANCE = floatStringMessage;
        GeneratedMessage.registerDefaultInstance(FloatStringMessage.class, floatStringMessage);
    }
}
