/*
 * Holds one repeated field of EventEntry messages and answers the runtime's numbered requests in
 * dynamicMethod. It returns a constant byte, schema info built around the shared default, a new
 * empty message, a builder, or the default itself. The default is created and registered once when
 * the class loads.
 */
package io.appmetrica.analytics.impl;

public final class EventMessage2 extends GeneratedMessage implements ProtoMessageFactory {
    private static final EventMessage2 DEFAULT_INSTANCE;

    // The message schema resolves this field reflectively by its name.
    private ItemList zbd = ProtoUtil2.EmptyList;

    static {
        EventMessage2 instance = new EventMessage2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(EventMessage2.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage obj) {
        // Subtracting one maps method 1 to ordinal 0. For example, method 4 gives ordinal 3 and a
        // fresh message, while method 2, 7 and any other unlisted number return null.
        int ordinal = method - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            Object[] objArr = {"", EventEntry.class};
            return new RawMessageInfo2(DEFAULT_INSTANCE, "", objArr);
        } else if (ordinal == 3) {
            return new EventMessage2();
        } else {
            if (ordinal != 4) {
                return ordinal != 5 ? null : DEFAULT_INSTANCE;
            }
            return new ConfigBuilder(DEFAULT_INSTANCE);
        }
    }
}
