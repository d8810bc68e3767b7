/*
 * Message type whose shared default instance is created and registered with GeneratedMessage at
 * class load. dispatch answers numbered requests with a byte, message info, a new instance, a
 * builder or the default instance.
 */
package io.appmetrica.analytics.impl;

public final class ProtoModelDescriptor extends GeneratedMessage implements ProtoMessageFactory {
    private static final ProtoModelDescriptor DEFAULT_INSTANCE;
    private int bitFlags_;
    private boolean enabled_;
    private boolean verbose_;
    /**
     * Field initializers set these values, so the registered default and every new instance start
     * with them.
     */
    private float threshold_ = 0.05f;
    private float ratio_ = 0.5f;
    private int maxCount_ = 10;
    private int maxSize_ = 200;
    private float weight_ = 0.8f;
    private int depth_ = 4;
    private int limit_ = 10;
    private float decay_ = 0.2f;
    private float rate_ = 0.1f;

    static {
        ProtoModelDescriptor protoModelDescriptor = new ProtoModelDescriptor();
        DEFAULT_INSTANCE = protoModelDescriptor;
        GeneratedMessage.registerDefaultInstance(ProtoModelDescriptor.class, protoModelDescriptor);
    }

    @Override // io.appmetrica.analytics.impl.GeneratedMessage
    public final Object dispatch(int i, GeneratedMessage generatedMessage) {
        // Requests shift down by one. Request 1 returns byte 1, 3 returns message info, 4 a new
        // instance, 5 a builder over the default and 6 the default instance. Request 2 or any
        // other number returns null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        return i2 != 5 ? null : DEFAULT_INSTANCE;
                    }
                    return new StructBuilder(DEFAULT_INSTANCE);
                }
                return new ProtoModelDescriptor();
            }
            return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", ""});
        }
        return (byte) 1;
    }
}
