/*
 * Message class in the protobuf-lite style. The static block creates one default instance and
 * registers it for the class. The dynamicMethod method answers runtime requests by index: an
 * initialization marker, the message schema, a new instance, a builder, or the default instance.
 * The private fields hold the message's field values and start at their declared defaults.
 */
package io.appmetrica.analytics.impl;

public final class LiteProtoMessage extends GeneratedMessage implements ProtoMessageFactory {
    private static final LiteProtoMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int valueCount_;
    private boolean enabledFlag_ = true;
    private int intFieldA_;
    private int intFieldB_;
    private boolean hasFlagA_;
    private boolean hasFlagB_;
    private boolean hasFlagC_;
    private boolean visibleFlag_ = true;
    private int memoizedHashCode = -1;
    private ProtoBytes defaultByteString_ = ProtoBytes.EMPTY;
    private String defaultName_ = "";

    static {
        LiteProtoMessage protoMessage = new LiteProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        registerDefaultInstance(LiteProtoMessage.class, protoMessage);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        // The method index is one-based
        switch (i - 1) {
            case 0:
                return (byte) 1;

            case 5:
                return DEFAULT_INSTANCE;

            case 3:
                return new LiteProtoMessage();

            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);

            case 2:
                // The schema is built around the default instance and includes verifier objects
                // for some fields.
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ProtoEnumVerifier.INSTANCE, "", "", "", "", "", "", ProtoFieldVerifier.INSTANCE, "", ProtoFieldVerifier.INSTANCE, ""});

            default:
                // Any index outside the handled cases returns null.
                return null;
        }
    }
}
