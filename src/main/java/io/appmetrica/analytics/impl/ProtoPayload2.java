/*
 * Holds a message in the generated-message pattern, with scalar, string, repeated and nested
 * message fields. A single default instance is built and registered when the class loads, and
 * builders start from it through newBuilder. dynamicMethod answers the base class's requests for
 * new instances, builders, message info and a lazily created parser. Presence of singular fields
 * is kept as bits in bitField0. Repeated fields start out as one shared empty list and are swapped
 * for a mutable copy before a write.
 */
package io.appmetrica.analytics.impl;

import java.util.List;

public final class ProtoPayload2 extends GeneratedMessage3<ProtoPayload2, ProtoPayload2.Builder> implements FlagsMessageOrBuilder {
    private static final ProtoPayload2 DEFAULT_INSTANCE;
    private static volatile Parser2<ProtoPayload2> PARSER;
    /**
     * Presence bits for singular fields, as read by the has-methods: 1 is timestamp, 2 is name,
     * 0x80 is settings and 0x200 is screenInfo.
     */
    private int bitField0;
    private long timestamp;
    private String name = "";
    private int kind;
    private ProtoList<FlagsMessage> flags;
    private ProtoList<ItemProto> items;
    private ProtoList<ConfigMessage4> configs;
    private String label = "";
    private boolean enabled;
    private ProtoList<RecordProto> records;
    private ProtoList<EntryProto> entries;
    private String title = "";
    private String description = "";
    private SettingsMessage settings;
    private ExtraInfoProto extraInfo;
    private ScreenInfoProto screenInfo;
    private OptionsProto options;
    private MetadataProto metadata;

    public static final class Builder extends GeneratedMessage3.Builder<ProtoPayload2, ProtoPayload2.Builder> implements FlagsMessageOrBuilder {
        public Builder() {
            super(ProtoPayload2.getDefaultInstance());
        }
    }

    static {
        // Built and registered during class initialization, so getDefaultInstance, defaultInstance
        // and newBuilder all see the same object.
        ProtoPayload2 protoPayload2 = new ProtoPayload2();
        DEFAULT_INSTANCE = protoPayload2;
        GeneratedMessage3.registerDefaultInstance(ProtoPayload2.class, protoPayload2);
    }

    private ProtoPayload2() {
        // All five repeated fields share one empty list; code that writes to one must first
        // replace it with a mutable copy, as setItem does.
        ProtoList protoList = ProtoEmptyLists.EMPTY;
        this.flags = protoList;
        this.items = protoList;
        this.configs = protoList;
        this.records = protoList;
        this.entries = protoList;
    }

    public static ProtoPayload2.Builder newBuilder() {
        return (ProtoPayload2.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoPayload2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoPayload2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearConfigs(ProtoPayload2 payload) {
        // Swaps in the shared empty list instead of clearing in place, so a list obtained earlier
        // from getConfigsList keeps its contents.
        payload.configs = (ProtoList<ConfigMessage4>) (ProtoList) ProtoEmptyLists.EMPTY;
    }

    public static void setItem(ProtoPayload2 payload, int index, ItemProto item) {
        ProtoList<ItemProto> items = payload.items;
        // Copies on first write: a list that isn't modifiable is replaced by a mutable copy with
        // capacity twice its size, e.g. 3 items give capacity 6. set then replaces an existing
        // element, so index must be below the current size, and on an empty list every index is
        // out of range.
        if (!items.isModifiable()) {
            payload.items = items.mutableCopyWithCapacity(items.size() << 1);
        }
        payload.items.set(index, item);
    }

    public final ScreenInfoProto getScreenInfo() {
        ScreenInfoProto screenInfoProto = this.screenInfo;
        // An unset screenInfo reads as ScreenInfoProto's default instance, so callers never get
        // null; hasScreenInfo tells unset from default.
        return screenInfoProto == null ? ScreenInfoProto.getDefaultInstance() : screenInfoProto;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List<ConfigMessage4> getConfigsList() {
        return this.configs;
    }

    public final ProtoList getEntriesList() {
        return this.entries;
    }

    public final ProtoList getRecordsList() {
        return this.records;
    }

    public final ProtoList getFlagsList() {
        return this.flags;
    }

    public final boolean hasSettings() {
        return (this.bitField0 & 0x80) != 0;
    }

    public final boolean hasName() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasScreenInfo() {
        return (this.bitField0 & 0x200) != 0;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0 & 1) != 0;
    }

    @Override // io.appmetrica.analytics.impl.GeneratedMessage3
    public final Object dynamicMethod(int i) {
        // MethodSwitchMap.VALUES maps the requested number, counted from 1, to a case: 1 is a new
        // instance, 2 a new builder, 3 a MessageInfo, 4 the default instance, 5 the parser, 6 the
        // byte 1.
        switch (MethodSwitchMap.VALUES[i - 1]) {
            case 1:
                return new ProtoPayload2();
            case 2:
                return new ProtoPayload2.Builder();
            case 3: {
                // The class entries name the element types of the repeated message fields, in the
                // order flags, items, configs, records, entries.
                Object[] objects = {"", "", "", "", "", FlagsMessage.class, "", ItemProto.class, "", ConfigMessage4.class,
                        "", "", "", RecordProto.class, "", EntryProto.class, "", "", "", "", "", "",
                        ""};
                ProtoPayload2 defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance,
                        "",
                        objects);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Double-checked creation: the volatile field is read once without locking and
                // again under the class lock, so at most one ParserCache is stored even when
                // threads race.
                Parser2 parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (ProtoPayload2.class) {
                        parser2 = PARSER;
                        if (parser2 == null) {
                            parser2 = new GeneratedMessage3.ParserCache<>(10);
                            PARSER = parser2;
                        }
                    }
                }
                return parser2;
            }
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final int getRecordsCount() {
        return this.records.size();
    }

    public final ItemProto getItem(int i) {
        return this.items.get(i);
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final SettingsMessage getSettings() {
        SettingsMessage settingsMessage = this.settings;
        // Same default fallback as getScreenInfo; hasSettings tells whether the field was actually
        // set.
        return settingsMessage == null ? SettingsMessage.getDefaultInstance() : settingsMessage;
    }
}
