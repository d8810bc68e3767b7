/*
 * Protobuf-lite style message with a single repeated field of RecordMessage entries, which starts
 * as the shared empty list. It registers its default instance statically and answers the runtime
 * through dynamicMethod: case 1 gives a new instance, 2 a builder seeded with the default
 * instance, 3 message info naming RecordMessage, 4 the default, 5 a lazily created parser and 6
 * the byte 1.
 */
package io.appmetrica.analytics.impl;

import java.util.List;

public final class RecordListMessage extends GeneratedMessage3<RecordListMessage, RecordListMessage.Builder> implements FlagsMessageOrBuilder {
    private static final RecordListMessage DEFAULT_INSTANCE;
    /**
     * Created on first request under the class lock; volatile so the unlocked first read sees a
     * finished parser.
     */
    private static volatile Parser2<RecordListMessage> parser;
    private ProtobufList<RecordMessage> records;

    static {
        RecordListMessage recordListMessage = new RecordListMessage();
        DEFAULT_INSTANCE = recordListMessage;
        GeneratedMessage3.registerDefaultInstance(RecordListMessage.class, recordListMessage);
    }

    public RecordListMessage() {
        EmptyProtobufList emptyProtobufList = EmptyProtobufList.EMPTY;
        this.records = emptyProtobufList;
    }

    public static RecordListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i2) {
        // i2 is 1-based because the map is read at i2 - 1; a mapped value outside 1 to 6 ends in a
        // NullPointerException from throw null.
        switch (EnumSwitchMap.SWITCH_MAP[i2 - 1]) {
            case 1:
                return new RecordListMessage();
            case 2:
                return new RecordListMessage.Builder(DEFAULT_INSTANCE);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", RecordMessage.class});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser2<RecordListMessage> parser2 = parser;
                if (parser2 == null) {
                    synchronized (RecordListMessage.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new GeneratedMessage3.ParserCache<>(10);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final List<RecordMessage> getRecordsList() {
        return this.records;
    }

    public final int getRecordsCount() {
        return this.records.size();
    }

    public static final class Builder extends GeneratedMessage3.MessageBuilder<RecordListMessage, RecordListMessage.Builder> implements FlagsMessageOrBuilder {
        public Builder(GeneratedMessage3 generatedMessageLite) {
            super(generatedMessageLite);
        }
    }
}
