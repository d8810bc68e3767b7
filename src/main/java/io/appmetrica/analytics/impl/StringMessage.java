/*
 * Protobuf-lite message with an int code, a boolean enabled flag and a string type that defaults
 * to empty. Its default instance is registered when the class loads.
 */
package io.appmetrica.analytics.impl;

public final class StringMessage extends ProtoLiteMessage implements ProtoMessageFactory {
    private static final StringMessage DEFAULT_INSTANCE;
    private int code_;
    private boolean enabled_;
    private String type_ = "";

    static {
        StringMessage stringMessage = new StringMessage();
        DEFAULT_INSTANCE = stringMessage;
        ProtoLiteMessage.registerDefault(StringMessage.class, stringMessage);
    }

    @Override
    public final Object dispatch(int i, ProtoLiteMessage message) {
        // Shifts the request by one: 1 returns byte 1, 3 schema info, 4 a new message, 5 a
        // ConfigBuilder and 6 the shared default. Request 2 and other values return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new StringMessage();
            case 4:
                return new ConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
