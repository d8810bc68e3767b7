package io.appmetrica.analytics.impl;

public final class EventMessage extends GeneratedMessage implements ProtoMessageFactory {
    private static final EventMessage DEFAULT_INSTANCE;

    // The message schema resolves this field reflectively by its name.
    private ItemList zbd = ProtoUtil2.EmptyList;

    static {
        EventMessage instance = new EventMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(EventMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage obj) {
        int ordinal = method - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            Object[] objArr = {"", EventEntry.class};
            return new RawMessageInfo2(DEFAULT_INSTANCE, "", objArr);
        } else if (ordinal == 3) {
            return new EventMessage();
        } else {
            if (ordinal != 4) {
                return ordinal != 5 ? null : DEFAULT_INSTANCE;
            }
            return new ConfigBuilder(DEFAULT_INSTANCE);
        }
    }
}
