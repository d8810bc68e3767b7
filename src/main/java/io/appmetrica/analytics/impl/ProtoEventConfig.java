/*
 * Protobuf-lite message type whose dynamicMethod dispatches on an integer code. Code 1 returns the
 * byte 1 and code 3 returns message info built over the default instance. Code 4 returns a new
 * empty message, code 5 a builder seeded with the default instance, and code 6 the shared default
 * instance. Any other code returns null. The static block creates that default and registers it
 * with ProtoLiteMessage when the class loads.
 */
package io.appmetrica.analytics.impl;

public final class ProtoEventConfig extends ProtoLiteMessage implements ProtoMessageFactory {
    private static final ProtoEventConfig DEFAULT_INSTANCE;
    private int bitField;
    private Object payload;
    private ProtoSettingsA settings;
    private int payloadCase = 0;
    private ByteSequence flags = ByteSequence.EMPTY;
    private String label = "";
    private String category = "";
    private String tag = "";
    private ItemList primaryItems = ProtoUtil2.EmptyList;
    /**
     * Field initializers run in order, so the secondary and tertiary lists start as the very same
     * EmptyList object as primaryItems.
     */
    private ItemList secondaryItems = primaryItems;
    private ItemList tertiaryItems = secondaryItems;

    @Override
    public final Object dynamicMethod(int i, ProtoLiteMessage message) {
        if (i == 1) {
            return (byte) 1;
        }
        if (i == 3) {
            Class<EventCounter> cls = EventCounter.class;
            Class<EventFlags> cls2 = EventFlags.class;
            Class<EventSource> cls3 = EventSource.class;
            Class<EventStatus> cls4 = EventStatus.class;
            Object[] objArr = {"", "", "", "", "", "", cls, "", cls2, cls3, "", EventKind.instance, "", cls4, "", ""};
            return new RawMessageInfo2(DEFAULT_INSTANCE, "", objArr);
        } else if (i == 4) {
            return new ProtoEventConfig();
        } else {
            if (i == 5) {
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            }
            if (i != 6) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned before registration, so the registered object and the one
        // returned for codes 3, 5 and 6 are the same instance.
        ProtoEventConfig protoEventConfig = new ProtoEventConfig();
        DEFAULT_INSTANCE = protoEventConfig;
        ProtoLiteMessage.registerDefaultInstance(ProtoEventConfig.class, protoEventConfig);
    }
}
