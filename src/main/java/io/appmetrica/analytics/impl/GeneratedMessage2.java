/*
 * A message type with five int fields, where zbh starts at 2. Its shared default instance is
 * registered with the base class when the class loads, and dynamicMethod answers the base class's
 * numbered requests using that instance.
 */
package io.appmetrica.analytics.impl;

public final class GeneratedMessage2 extends GeneratedMessage implements ProtoMessageFactory {
    private static final GeneratedMessage2 DEFAULT_INSTANCE = new GeneratedMessage2();
    private int zbd;
    private int zbe;
    private int zbf;
    private int zbg;
    private int zbh = 2;

    static {
        GeneratedMessage.registerDefaultInstance(GeneratedMessage2.class, DEFAULT_INSTANCE);
    }

    @Override // io.appmetrica.analytics.impl.GeneratedMessage
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        Object obj;
        // The request number is shifted down by one. Request 1 returns byte 1, 3 returns a
        // RawMessageInfo2 for the default instance, 4 returns a new empty message, 5 returns a
        // MessageBuilder, and 6 returns the shared default instance. Request 2 and any other
        // number return null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] fieldInfo = {"", "", EnumValueVerifiers.DEFAULT, "", "", ""};
            GeneratedMessage2 defaultInstance = DEFAULT_INSTANCE;
            obj = new RawMessageInfo2(defaultInstance, "", fieldInfo);
        } else {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            obj = new GeneratedMessage2();
        }
        return obj;
    }
}
