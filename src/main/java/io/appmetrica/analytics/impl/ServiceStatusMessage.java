/*
 * Message class holding three nested message references, an int and a boolean. dynamicMethod
 * dispatches on the operation code minus one. It returns the memoized flag, message info, a new
 * instance, a MessageBuilder or the shared default instance, and unlisted codes update the
 * memoized flag.
 */
package io.appmetrica.analytics.impl;

public final class ServiceStatusMessage extends GeneratedMessage implements ProtoMessageFactory {
    private static final ServiceStatusMessage DEFAULT_INSTANCE = new ServiceStatusMessage();
    // Message fields are accessed reflectively by the message schema.
    private int zbd;
    private StatusHeaderMessage zbe;
    private StatusDetailsMessage zbf;
    private StatusResultMessage zbg;
    private boolean zbh;
    /**
     * Initial 2 differs from the 0 and 1 the default branch stores, so an untouched flag can be
     * recognized.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.registerDefaultInstance(ServiceStatusMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage object) {
        Object[] objArr;
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                objArr = new Object[]{"", "", "", "", ""};
                // Five field entries accompany the info string and the default instance.
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ServiceStatusMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Null argument records 0, any other argument records 1. For example, i = 2 with
                // null stores 0 and returns null.
                memoizedIsInitialized = (byte) (object == null ? 0 : 1);
                return null;
        }
    }
}
