/*
 * Message class of the GeneratedMessage framework with three string fields, a header and a bit
 * field. One shared default instance is built and registered in the static initializer.
 * dispatchMethod answers the framework's requests by op code. It can return the memoized
 * initialization state or set it from whether its argument is null. It can also supply message
 * info, a new instance, a builder wrapping the default instance, or the default instance itself.
 */
package io.appmetrica.analytics.impl;

public final class ProtoMetadataMessage extends GeneratedMessage implements ProtoMessageFactory {
    private int bitField0;
    private String name = "";
    private String title = "";
    private String description = "";
    private MetadataHeader header;
    private static final ProtoMetadataMessage defaultInstance;

    static {
        ProtoMetadataMessage defs = new ProtoMetadataMessage();
        defaultInstance = defs;
        GeneratedMessage.registerDefaultInstance(ProtoMetadataMessage.class, defs);
    }

    /**
     * Starts at 2, which differs from the 0 and 1 that dispatchMethod stores.
     */
    private byte memoizedInit = (byte) 2;

    public ProtoMetadataMessage() {}

    @Override
    public final Object dispatchMethod(int op, GeneratedMessage arg) {
        // Shifts op down by one. Op 1 returns the memoized state; op 2 and any op not listed set
        // it; op 3 builds message info; op 4 returns a new instance; op 5 returns a builder; op 6
        // returns the default instance.
        switch (op - 1) {
            case 0:
                return this.memoizedInit;
            case 1:
            default:
                if (arg == null) {
                    this.memoizedInit = 0;
                } else {
                    this.memoizedInit = 1;
                }
                return null;
            case 2:
                ProtoMetadataMessage msgDefs = defaultInstance;
                String bitFlags = "";
                Object[] info = new Object[] { bitFlags, bitFlags, bitFlags, bitFlags, bitFlags };
                return new RawMessageInfo2(msgDefs, bitFlags, info);
            case 3:
                return new ProtoMetadataMessage();
            case 4:
                return new ProtoMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
        }
    }
}
