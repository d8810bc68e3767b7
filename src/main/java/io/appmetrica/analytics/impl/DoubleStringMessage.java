/*
 * Message type holding a ratio, a title and a subtitle, whose dispatch method answers numbered
 * requests for its shared default instance, new instances, a builder and its field layout.
 */
package io.appmetrica.analytics.impl;

public final class DoubleStringMessage extends GeneratedMessage implements ProtoMessageFactory {

    private static final DoubleStringMessage DEFAULT_INSTANCE;
    private double ratio;
    private String subtitle;
    private String title;

    static {
        DoubleStringMessage doubleStringMessage = new DoubleStringMessage();
        DEFAULT_INSTANCE = doubleStringMessage;
        GeneratedMessage.registerDefaultInstance(DoubleStringMessage.class, doubleStringMessage);
    }

    public DoubleStringMessage() {
        // Both strings start non-null, so a fresh message never holds null text.
        this.title = "";
        this.subtitle = "";
    }

    @Override
    public final Object dispatch(int methodToInvoke, GeneratedMessage message) {
        // Codes are shifted down by one: 1 returns byte 1, 3 the field layout over the three
        // entries, 4 a new message, 5 a StructBuilder on the default instance, 6 the default
        // instance itself, and 2 or any other code null.
        switch (methodToInvoke -1) {
            case 0:
                return (byte)1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new DoubleStringMessage();
            case 4:
                return new StructBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
