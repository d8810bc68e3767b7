/*
 * Generated-message type with two int fields and one float field. The static block creates and
 * registers the default instance.
 */
package io.appmetrica.analytics.impl;

public final class SizeProto extends GeneratedMessage implements ProtoMessageFactory {

    private static final SizeProto defaultInstance;
    /**
     * Starts at 1.0 rather than 0 in every instance, including the registered default.
     */
    private float fieldThree_ = 1.0f;
    private int fieldOne_;
    private int fieldTwo_;

    static {
        SizeProto defaultInstance2 = new SizeProto();
        defaultInstance = defaultInstance2;
        GeneratedMessage.registerDefaultInstance(SizeProto.class, defaultInstance2);
    }
    @Override
    public final Object dynamicMethod(int i, GeneratedMessage obj) {
        // After the shift, 0 returns a constant byte 1, 2 three-entry message info, 3 a new
        // instance, 4 a SizeProtoBuilder and 5 the default. Others return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo2(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new SizeProto();
            case 4:
                return new SizeProtoBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
