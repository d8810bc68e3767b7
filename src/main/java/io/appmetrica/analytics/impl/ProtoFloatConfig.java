/*
 * Protobuf-lite message type with the same integer dispatch in dynamicMethod. Code 1 returns the
 * byte 1, 3 returns message info over the default instance, 4 a new instance, 5 a builder, 6 the
 * shared default, and any other code null. The class registers its default instance when it loads.
 */
package io.appmetrica.analytics.impl;

public final class ProtoFloatConfig extends ProtoLiteMessage implements ProtoMessageFactory {
    private static final ProtoFloatConfig DEFAULT_INSTANCE;
    private int bitField;
    private float floatValue;
    private int intValue;
    /**
     * flags starts as ByteArray.EMPTY rather than null, so a new message always has a byte value.
     */
    private ByteArray flags = ByteArray.EMPTY;

    @Override
    public final Object dynamicMethod(int i, ProtoLiteMessage message) {
        if (i == 1) {
            return (byte) 1;
        }
        if (i == 3) {
            Object[] objArr = {"", "", "", ""};
            return new RawMessageInfo2(DEFAULT_INSTANCE, "", objArr);
        } else if (i == 4) {
            return new ProtoFloatConfig();
        } else {
            if (i == 5) {
                // Unlike the other config messages, the builder here is a ProtoLiteBuilder seeded
                // with the default instance.
                return new ProtoLiteBuilder(DEFAULT_INSTANCE);
            }
            if (i != 6) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    static {
        ProtoFloatConfig protoFloatConfig = new ProtoFloatConfig();
        DEFAULT_INSTANCE = protoFloatConfig;
        ProtoLiteMessage.registerDefaultInstance(ProtoFloatConfig.class, protoFloatConfig);
    }
}
