/*
 * A lite protobuf-style message with a string field, a bit field and a nested message. A shared
 * default instance is registered with GeneratedMessage when the class is initialized, and
 * dynamicMethod answers the base class's numbered requests.
 */
package io.appmetrica.analytics.impl;

public final class ProtoLiteMessage extends GeneratedMessage implements ProtoMessageFactory {
    /**
     * This is created before the static block below registers it, because static initializers run
     * in textual order.
     */
    private static final ProtoLiteMessage DEFAULT_INSTANCE = new ProtoLiteMessage();
    private String stringField_ = "";
    private int bitField0_;
    private ProtoSubMessage subMessage_;

    static {
        GeneratedMessage.registerDefaultInstance(ProtoLiteMessage.class, DEFAULT_INSTANCE);
    }

    @Override // io.appmetrica.analytics.impl.GeneratedMessage
    public final Object dynamicMethod(int method, GeneratedMessage generatedMessage) {
        // The code is shifted down by one before matching. Method 1 returns the byte 1, 3 the
        // message info built on the default instance, 4 a new message, 5 a builder and 6 the
        // default instance. Method 2 and any other code return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoLiteMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
