/*
 * Message class whose dynamicMethod dispatches on an operation code shifted down by one. It can
 * return the memoized initialization flag, message info, a new instance, a RequestConfigBuilder or
 * the shared default instance. Every unlisted code writes the flag instead of returning a value.
 */
package io.appmetrica.analytics.impl;

public final class RequestConfigMessage extends GeneratedMessage implements ProtoMessageFactory {
    private static final RequestConfigMessage DEFAULT_INSTANCE = new RequestConfigMessage();
    // Message fields are accessed reflectively by the message schema.
    private int zbd;
    private RequestSettingsMessage zbe;
    private RequestOptionsMessage zbf;
    private boolean zbg;
    /**
     * Starts at 2, a value the default branch never writes; after any default-branch call it holds
     * 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private String zbh = "";

    static {
        GeneratedMessage.registerDefaultInstance(RequestConfigMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage object) {
        Object[] objArr;
        switch (i - 1) {
            case 0:
                // Returns the stored flag as is, so it reads 2 until a default-branch call has
                // recorded 0 or 1.
                return memoizedIsInitialized;
            case 2:
                objArr = new Object[]{"", "", "", "", ""};
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new RequestConfigMessage();
            case 4:
                return new RequestConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Records 0 for a null argument and 1 otherwise. For example, code 2 with a
                // non-null object leaves the flag at 1 and returns null.
                memoizedIsInitialized = (byte) (object == null ? 0 : 1);
                return null;
        }
    }
}
