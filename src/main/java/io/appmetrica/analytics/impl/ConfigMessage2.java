/*
 * Generated-style message with one byte-sequence settings field that starts empty. A single
 * default instance is created and registered when the class loads. handleOperation answers the
 * runtime's numbered requests.
 */
package io.appmetrica.analytics.impl;

public final class ConfigMessage2 extends GeneratedMessage implements ProtoMessageFactory {
    private static final ConfigMessage2 DEFAULT_INSTANCE;
    private ByteSequence settings_ = ByteSequence.EMPTY;

    static {
        ConfigMessage2 protoMessage = new ConfigMessage2();
        DEFAULT_INSTANCE = protoMessage;
        GeneratedMessage.registerDefaultInstance(ConfigMessage2.class, protoMessage);
    }

    @Override
    public final Object handleOperation(int operation, GeneratedMessage protoMessageInterface) {
        // Cases are shifted down by one: operation 1 returns byte 1, 3 message info built on the
        // default instance, 4 a fresh message, 5 a schema, and 6 the shared default; 2 and any
        // other number give null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", ConstantsHolder.descriptor});
            case 3:
                return new ConfigMessage2();
            case 4:
                return new DefaultMessageSchema(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
