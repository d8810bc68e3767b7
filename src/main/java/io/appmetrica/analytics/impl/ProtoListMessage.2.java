package io.appmetrica.analytics.impl;

public final class ProtoListMessage extends GeneratedMessage implements ProtoMessageFactory {
    private int bitField0;
    private ItemList entries = ProtoUtil2.EmptyList;
    private static final ProtoListMessage defaultInstance;

    static {
        ProtoListMessage defs = new ProtoListMessage();
        defaultInstance = defs;
        GeneratedMessage.registerDefaultInstance(ProtoListMessage.class, defs);
    }

    public ProtoListMessage() {}

    @Override
    public final Object dispatchMethod(int op, GeneratedMessage arg) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                ProtoListMessage msgDefs = defaultInstance;
                String bitFlags = "";
                Object[] info = new Object[] { bitFlags, ProtoStateMessage.class, bitFlags };
                return new RawMessageInfo2(msgDefs, bitFlags, info);
            case 3:
                return new ProtoListMessage();
            case 4:
                return new LiteMessageWrapper(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
