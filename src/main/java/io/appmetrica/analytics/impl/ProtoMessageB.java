/*
 * Generated-style message with one list field of ProtoMessageItem entries, which starts as the
 * shared empty list. dispatchMethod answers numbered requests for initialization state, schema
 * info, a new instance, a builder or the default instance, and the static block registers the
 * default instance at class load.
 */
package io.appmetrica.analytics.impl;

public final class ProtoMessageB extends GeneratedMessage implements ProtoMessageFactory {
    private static final ProtoMessageB DEFAULT_INSTANCE;

    private ItemList fieldSchema = ProtoUtil2.EmptyList;

    public ProtoMessageB() {}

    static {
        ProtoMessageB defaultInstance = new ProtoMessageB();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ProtoMessageB.class, defaultInstance);
    }

    // Dispatches the generated-message method codes (1-based).
    @Override
    public final Object dispatchMethod(int methodToInvoke, GeneratedMessage arg) {
        switch (methodToInvoke - 1) {
            case 0:
                // Always reports 1 as the initialization state, because nothing is cached. Code 2
                // and unlisted codes return null.
                return (byte) 1;
            case 2:
                Object[] fields = {"", ProtoMessageItem.class};
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new ProtoMessageB();
            case 4:
                return new ProtoMessageBBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
