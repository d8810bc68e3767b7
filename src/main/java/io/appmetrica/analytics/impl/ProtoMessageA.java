/*
 * Generated-style message with three int fields. dispatchMethod answers the runtime's numbered
 * requests with the cached initialization state, schema info, a new instance, a builder, or the
 * shared default instance. At class load, the static block creates the default instance and
 * registers it with the message base class.
 */
package io.appmetrica.analytics.impl;

public final class ProtoMessageA extends GeneratedMessage implements ProtoMessageFactory {
    private static final ProtoMessageA DEFAULT_INSTANCE;
    private int firstField;
    private int secondField;
    private int thirdField;
    private byte memoizedIsInitialized = 2;

    public ProtoMessageA() {}

    // Dispatches the generated-message method codes (1-based).
    @Override
    public final Object dispatchMethod(int methodToInvoke, GeneratedMessage arg) {
        // For example, code 1 returns memoizedIsInitialized, which starts at 2 until a
        // default-branch call sets it to 0 for a null arg or 1 otherwise. Code 2 and any unlisted
        // code reach that default branch and return null.
        switch (methodToInvoke - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] fields = {"", "", ""};
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new ProtoMessageA();
            case 4:
                return new ProtoMessageABuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    static {
        ProtoMessageA defaultInstance = new ProtoMessageA();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ProtoMessageA.class, defaultInstance);
    }
}
