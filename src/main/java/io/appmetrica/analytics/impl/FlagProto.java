/*
 * Field-less generated-message type that keeps a memoized byte set to 2 in the constructor. The
 * static block registers the default instance. Selector 1 returns the byte; selectors 3 to 6
 * return message info, a new instance, a builder or the default.
 */
package io.appmetrica.analytics.impl;

public final class FlagProto extends CopyOnWriteMessage {

    private static final FlagProto defaultInstance;
    private byte memoizedIsInitialized;

    static {
        FlagProto defaultInstance2 = new FlagProto();
        defaultInstance = defaultInstance2;
        GeneratedMessage.registerDefaultInstance(FlagProto.class, defaultInstance2);
    }

    public FlagProto() {
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return new RawMessageInfo2(defaultInstance, "", null);
            case 3:
                return new FlagProto();
            case 4:
                return new FlagProtoBuilder(0, defaultInstance);
            case 5:
                return defaultInstance;
            default:
                // Selector 2 and every unmatched selector land here. They store 1 when an object
                // is passed and 0 for null, then return null.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
