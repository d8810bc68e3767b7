/*
 * A message type with a bit field and one list field, entries, which starts as
 * ProtoUtil2.EmptyList. The static block builds its single default instance and registers it with
 * GeneratedMessage. dispatchMethod then answers numbered requests from the base class with that
 * shared default, a fresh instance, a LiteMessageWrapper around the default, or message info built
 * from the default.
 */
package io.appmetrica.analytics.impl;

public final class ProtoListMessage2 extends GeneratedMessage implements ProtoMessageFactory {
    private int bitField0;
    private ItemList entries = ProtoUtil2.EmptyList;
    private static final ProtoListMessage2 defaultInstance;

    static {
        ProtoListMessage2 defs = new ProtoListMessage2();
        defaultInstance = defs;
        GeneratedMessage.registerDefaultInstance(ProtoListMessage2.class, defs);
    }

    public ProtoListMessage2() {}

    @Override
    public final Object dispatchMethod(int op, GeneratedMessage arg) {
        // op is 1-based: op 1 lands on case 0 and gets the byte 1. Ops below 1 or above 6 fall to
        // default and return null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                ProtoListMessage2 msgDefs = defaultInstance;
                String bitFlags = "";
                Object[] info = new Object[] { bitFlags, ProtoStateMessage.class, bitFlags };
                return new RawMessageInfo2(msgDefs, bitFlags, info);
            case 3:
                // Each call gives a new, separate instance, unlike case 5, which returns the
                // shared default.
                return new ProtoListMessage2();
            case 4:
                return new LiteMessageWrapper(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
