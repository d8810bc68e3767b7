/*
 * Lite generated message with a bit field and two sub-message fields. Its dynamicMethod dispatches
 * on i - 1 to fixed answers: schema info, a new instance, a builder or the default instance
 * registered when the class loads.
 */
package io.appmetrica.analytics.impl;

public final class ProtoOptionalMessage extends GeneratedMessage implements ProtoMessageFactory {
    private static final ProtoOptionalMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private ProtoSubMessage nested_;
    private ProtoExtraMessage extra_;

    static {
        ProtoOptionalMessage protoOptionalMessage = new ProtoOptionalMessage();
        DEFAULT_INSTANCE = protoOptionalMessage;
        GeneratedMessage.registerDefaultInstance(ProtoOptionalMessage.class, protoOptionalMessage);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        switch (i - 1) {
            case 0:
                // Initialization is always reported as 1, and case 1 records nothing; unknown
                // selectors fall to default and return null.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoOptionalMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
