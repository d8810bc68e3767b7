/*
 * Message class holding an int, a ScaleTargetMessage reference and a float. dynamicMethod shifts
 * the operation code down by one and returns the memoized flag, message info, a new instance, a
 * SizedBuilder or the default instance. Any other code updates the memoized flag.
 */
package io.appmetrica.analytics.impl;

public final class ScaleMessage extends GeneratedMessage implements ProtoMessageFactory {
    private static final ScaleMessage DEFAULT_INSTANCE = new ScaleMessage();
    // Message fields are accessed reflectively by the message schema.
    private int zbd;
    private ScaleTargetMessage zbe;
    private float zbf;
    /**
     * Starts at 2, which the default branch never writes; case 0 returns whatever is currently
     * stored.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.registerDefaultInstance(ScaleMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage object) {
        Object[] objArr;
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                objArr = new Object[]{"", "", ""};
                // Only three field entries here, matching the three declared message fields.
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ScaleMessage();
            case 4:
                return new SizedBuilder(25, DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Stores 0 when the argument is null and 1 otherwise, then returns null.
                memoizedIsInitialized = (byte) (object == null ? 0 : 1);
                return null;
        }
    }
}
