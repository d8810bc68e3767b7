/*
 * Protobuf-style message with a name and a timestamp, where the generated base class drives every
 * operation through dynamicMethod. Depending on the operation number, that method returns a new
 * instance, a builder, schema info, the shared default instance, a lazily created parser or a flag
 * byte.
 */
package io.appmetrica.analytics.impl;

public final class EventMessage extends GeneratedMessage3<EventMessage, EventMessage.Builder> implements FlagsMessageOrBuilder {
    /**
     * Created and registered with the base class in the static block, so lookups by class work
     * before any other instance is built.
     */
    private static final EventMessage DEFAULT_INSTANCE;
    private static volatile Parser2<EventMessage> PARSER = null;
    private int bitField0;
    private String name_ = "";
    private long timestamp_;

    public static final class Builder extends GeneratedMessage3.MessageBuilder<EventMessage, Builder> implements FlagsMessageOrBuilder {
        public Builder(GeneratedMessage3 message) {
            super(message);
        }
    }

    static {
        EventMessage eventMessage = new EventMessage();
        DEFAULT_INSTANCE = eventMessage;
        GeneratedMessage3.registerDefaultInstance(EventMessage.class, eventMessage);
    }

    public static EventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The operation number counts from 1 and is remapped through MethodSwitchMap.INDEX;
        // unmapped values reach default, where throw null raises a NullPointerException.
        switch (MethodSwitchMap.INDEX[i - 1]) {
            case 1:
                return new EventMessage();
            case 2:
                return new Builder(DEFAULT_INSTANCE);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: PARSER is volatile and is read again inside the lock, so
                // concurrent first callers create only one parser.
                Parser2 parser = PARSER;
                if (parser == null) {
                    synchronized (EventMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessage3.DefaultParser<>(10);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }
}
