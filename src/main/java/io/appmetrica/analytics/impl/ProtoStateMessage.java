/*
 * Message type holding a count, a text, a score and two item lists, whose generic operations are
 * dispatched through newMessage by numeric code. A static block creates the single
 * DEFAULT_INSTANCE and registers it with GeneratedMessage before any other use. newMessage returns
 * that instance, a new empty message, a builder around the default, or message info built from it.
 */
package io.appmetrica.analytics.impl;

public final class ProtoStateMessage extends GeneratedMessage implements ProtoMessageFactory {
    private static final ProtoStateMessage DEFAULT_INSTANCE;
    private int count_;
    private String message_;
    private float score_;
    private ItemList items_;
    private ItemList tags_;

    static {
        ProtoStateMessage defaultInstance = new ProtoStateMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ProtoStateMessage.class, defaultInstance);
    }

    public ProtoStateMessage() {
        // New instances start with an empty text, and both lists share the one empty list instead
        // of null.
        String empty = "";
        message_ = empty;
        ItemList emptyItems = ProtoUtil2.EmptyList;
        items_ = emptyItems;
        tags_ = emptyItems;
    }

    @Override
    public final Object newMessage(int methodToInvoke, GeneratedMessage arg1) {
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3: {
                Object[] objects = new Object[]{"", "", "", "", ""};
                String info = "";
                return new RawMessageInfo2(DEFAULT_INSTANCE, info, objects);
            }
            case 4:
                return new ProtoStateMessage();
            case 5:
                return new StructBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                // Codes 0, 2 and any others not listed return null.
                return null;
        }
    }
}
