/*
 * Generated-message type with six fields of mixed kinds, one held as a plain Object. The static
 * block creates and registers the default instance.
 */
package io.appmetrica.analytics.impl;

public final class TextProto extends GeneratedMessage implements ProtoMessageFactory {

    private static final TextProto defaultInstance;
    private int fieldFive_ = 0;
    private int fieldOne_;
    private Object fieldTwo_;
    private float fieldThree_;
    private boolean fieldFour_;
    /**
     * Starts as an empty string, so a new instance never holds null here.
     */
    private String fieldSix_ = "";

    static {
        TextProto defaultInstance2 = new TextProto();
        defaultInstance = defaultInstance2;
        GeneratedMessage.registerDefaultInstance(TextProto.class, defaultInstance2);
    }
    @Override
    public final Object dynamicMethod(int i, GeneratedMessage obj) {
        // After the shift, 0 returns a constant byte 1, 2 six-entry message info, 3 a new
        // instance, 4 a TextProtoBuilder and 5 the default. Others return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo2(defaultInstance, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new TextProto();
            case 4:
                return new TextProtoBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
