/*
 * Message type with five scalar fields. It registers a shared default instance when the class
 * loads and answers runtime requests through dynamicMethod.
 */
package io.appmetrica.analytics.impl;

public final class ProtoMessage3 extends GeneratedMessage implements ProtoMessageFactory {
    private static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();
    private int count_;
    private boolean enabled_;
    private String name_ = "";
    private int status_ = 1;
    private int value_;

    static {
        GeneratedMessage.registerDefaultInstance(ProtoMessage3.class, DEFAULT_INSTANCE);
    }

    @Override // io.appmetrica.analytics.impl.GeneratedMessage
    public final Object dynamicMethod(int i, GeneratedMessage defaultInstanceBasedOnOldMessageInfo) {
        // The request code is shifted down by one: code 1 returns byte 1, 3 the schema info, 4 a
        // new instance, 5 a builder, 6 the default instance, and any other code null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new RawMessageInfo2(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[]{"", "", "", EnumValueVerifier.INSTANCE, "", ""}
            );
        }
        if (i2 == 3) {
            return new ProtoMessage3();
        }
        if (i2 != 4) {
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return new MessageBuilder(DEFAULT_INSTANCE);
    }
}
