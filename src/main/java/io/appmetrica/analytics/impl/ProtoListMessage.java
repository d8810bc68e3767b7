/*
 * Lite generated message with one item list, which starts as the shared empty list. Its
 * dynamicMethod dispatches on i - 1 to schema info referencing ProtoListItem.class, a new
 * instance, a builder or the registered default instance.
 */
package io.appmetrica.analytics.impl;

public final class ProtoListMessage extends GeneratedMessage implements ProtoMessageFactory {
    private static final ProtoListMessage DEFAULT_INSTANCE;
    private ItemList item_ = ProtoUtil2.EmptyList;

    static {
        ProtoListMessage protoListMessage = new ProtoListMessage();
        DEFAULT_INSTANCE = protoListMessage;
        GeneratedMessage.registerDefaultInstance(ProtoListMessage.class, protoListMessage);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        switch (i - 1) {
            case 0:
                // Always reports 1, and case 1 stores nothing, so no initialization state is kept;
                // out-of-range selectors return null.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", ProtoListItem.class});
            case 3:
                return new ProtoListMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
