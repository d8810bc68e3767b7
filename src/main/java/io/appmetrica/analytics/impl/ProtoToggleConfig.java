package io.appmetrica.analytics.impl;

/**
 * Protobuf-lite message type following the same dynamicMethod dispatch. Code 1 returns the byte 1,
 * 3 returns message info over the default instance, 4 a new instance, 5 a ProtoMessageBuilder, 6
 * the shared default, and any other code null.
 */
public final class ProtoToggleConfig extends ProtoLiteMessage implements ProtoMessageFactory {
    private static final ProtoToggleConfig DEFAULT_INSTANCE;
    private int bitField;
    private float threshold;
    private boolean enabled;

    @Override
    public final Object dynamicMethod(int i, ProtoLiteMessage message) {
        if (i == 1) {
            return (byte) 1;
        }
        if (i == 3) {
            Object[] objArr = {"", "", ""};
            return new RawMessageInfo2(DEFAULT_INSTANCE, "", objArr);
        } else if (i == 4) {
            return new ProtoToggleConfig();
        } else {
            if (i == 5) {
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            }
            if (i != 6) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    static {
        // The default instance is created and registered once, when the class loads, before any
        // code can ask for it through code 6.
        ProtoToggleConfig protoToggleConfig = new ProtoToggleConfig();
        DEFAULT_INSTANCE = protoToggleConfig;
        ProtoLiteMessage.registerDefaultInstance(ProtoToggleConfig.class, protoToggleConfig);
    }
}
