/*
 * Lite generated message holding an int flags field and four floats, whose behaviour is reached
 * through dynamicMethod. The switch on i - 1 returns the memoized initialization byte, records
 * that byte, or yields the schema info, a new instance, a builder or the shared default instance
 * registered in the static block.
 */
package io.appmetrica.analytics.impl;

public final class ProtoFloatRectMessage extends GeneratedMessage implements ProtoMessageFactory {
    private static final ProtoFloatRectMessage DEFAULT_INSTANCE;
    private int flags_;
    private float height_;
    /**
     * 2 means the value is not yet computed; dynamicMethod later stores 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private float width_;
    private float x_;
    private float y_;

    static {
        ProtoFloatRectMessage protoFloatRectMessage = new ProtoFloatRectMessage();
        DEFAULT_INSTANCE = protoFloatRectMessage;
        GeneratedMessage.registerDefaultInstance(ProtoFloatRectMessage.class, protoFloatRectMessage);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
            // The default case shares this branch, so dynamicMethod(7, null) also stores 0.
            default:
                this.memoizedIsInitialized = generatedMessage == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ProtoFloatRectMessage();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
