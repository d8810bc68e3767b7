/*
 * Protobuf-lite style message holding four repeated fields, two of longs and two of record
 * messages. Every field starts as a shared immutable empty list; the static addAll methods swap in
 * a mutable copy before adding, and the clear methods put the shared empty list back rather than
 * emptying in place. dynamicMethod is the single dispatch point the runtime uses to get new
 * instances, builders, schema info, the default instance and the parser. The static initializer
 * registers the default instance before any builder or parser can be requested.
 */
package io.appmetrica.analytics.impl;

import java.util.ArrayList;
import java.util.List;

public final class LongAndRecordListMessage extends GeneratedMessage3<LongAndRecordListMessage, LongAndRecordListMessage.Builder> implements FlagsMessageOrBuilder {
    private static final LongAndRecordListMessage DEFAULT_INSTANCE;
    /**
     * Built lazily in dynamicMethod with double-checked locking on the class; volatile so the
     * unlocked read sees a complete parser.
     */
    private static volatile Parser2<LongAndRecordListMessage> parser;
    private LongList firstLongs;
    private ProtobufList<FirstRecord> firstRecords;
    private LongList secondLongs;
    private ProtobufList<SecondRecord> secondRecords;

    static {
        LongAndRecordListMessage longAndRecordListMessage = new LongAndRecordListMessage();
        DEFAULT_INSTANCE = longAndRecordListMessage;
        GeneratedMessage3.registerDefaultInstance(LongAndRecordListMessage.class, longAndRecordListMessage);
    }

    public LongAndRecordListMessage() {
        // Both record fields share one immutable empty list and both long fields another; this
        // works only because every add path copies before writing.
        EmptyProtobufList emptyProtobufList = EmptyProtobufList.EMPTY;
        this.firstRecords = emptyProtobufList;
        this.secondRecords = emptyProtobufList;
        LongArrayList longArrayList = LongArrayList.EMPTY;
        this.firstLongs = longArrayList;
        this.secondLongs = longArrayList;
    }

    public static void addAllFirstLongs(LongAndRecordListMessage longAndRecordListMessage, List list) {
        LongList longList = longAndRecordListMessage.firstLongs;
        // Copy-on-write: a non-mutable list is replaced by a mutable copy asking for twice its
        // size, so 3 elements give capacity 6 and the empty list gives 0.
        if (!((AbstractProtobufList) longList).isMutable) {
            longAndRecordListMessage.firstLongs = ((LongArrayList) longList).copyWithCapacity(longList.size() << 1);
        }
        // Adds into the field, not the local, so the elements land in the copy when one was made.
        ProtobufHelper.addAll(list, longAndRecordListMessage.firstLongs);
    }

    public static void addAllFirstRecords(LongAndRecordListMessage longAndRecordListMessage, ArrayList list) {
        ProtobufList<FirstRecord> protobufList = longAndRecordListMessage.firstRecords;
        if (!protobufList.isModifiable()) {
            longAndRecordListMessage.firstRecords = protobufList.mutableCopyWithCapacity(protobufList.size() << 1);
        }
        ProtobufHelper.addAll(list, longAndRecordListMessage.firstRecords);
    }

    public static void addAllSecondLongs(LongAndRecordListMessage longAndRecordListMessage, List list) {
        LongList longList = longAndRecordListMessage.secondLongs;
        if (!((AbstractProtobufList) longList).isMutable) {
            longAndRecordListMessage.secondLongs = ((LongArrayList) longList).copyWithCapacity(longList.size() << 1);
        }
        ProtobufHelper.addAll(list, longAndRecordListMessage.secondLongs);
    }

    public static void addAllSecondRecords(LongAndRecordListMessage longAndRecordListMessage, List list) {
        ProtobufList<SecondRecord> protobufList = longAndRecordListMessage.secondRecords;
        if (!protobufList.isModifiable()) {
            longAndRecordListMessage.secondRecords = protobufList.mutableCopyWithCapacity(protobufList.size() << 1);
        }
        ProtobufHelper.addAll(list, longAndRecordListMessage.secondRecords);
    }

    public static void clearFirstLongs(LongAndRecordListMessage longAndRecordListMessage) {
        // Replaces the list instead of clearing it, so a list previously returned by the getter
        // keeps its elements.
        longAndRecordListMessage.firstLongs = LongArrayList.EMPTY;
    }

    public static void clearFirstRecords(LongAndRecordListMessage longAndRecordListMessage) {
        longAndRecordListMessage.firstRecords = (ProtobufList<FirstRecord>) (ProtobufList) EmptyProtobufList.EMPTY;
    }

    public static void clearSecondLongs(LongAndRecordListMessage longAndRecordListMessage) {
        longAndRecordListMessage.secondLongs = LongArrayList.EMPTY;
    }

    public static void clearSecondRecords(LongAndRecordListMessage longAndRecordListMessage) {
        longAndRecordListMessage.secondRecords = (ProtobufList<SecondRecord>) (ProtobufList) EmptyProtobufList.EMPTY;
    }

    public static LongAndRecordListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Same object as getDefaultInstance.
     */
    public static LongAndRecordListMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LongAndRecordListMessage.Builder newBuilder() {
        return (LongAndRecordListMessage.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i2) {
        // The ordinal map is read at i2 - 1, so i2 counts from 1; case 1 makes an instance, 2 a
        // builder, 3 the message info, 4 returns the default, 5 the parser and 6 the byte 1.
        switch (FieldMap.ORDINAL_MAP[i2 - 1]) {
            case 1:
                return new LongAndRecordListMessage();
            case 2:
                return new LongAndRecordListMessage.Builder();
            case 3:
                // The object array names FirstRecord and SecondRecord as element classes of the
                // two record lists.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", FirstRecord.class, "", SecondRecord.class});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser2<LongAndRecordListMessage> parser2 = parser;
                if (parser2 == null) {
                    synchronized (LongAndRecordListMessage.class) {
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
                // Any other mapped value ends in a NullPointerException, since throwing null
                // raises one.
                throw null;
        }
    }

    /**
     * Returns the field itself, not a copy; for an untouched message that is the shared empty
     * list.
     */
    public final List<Long> getFirstLongsList() {
        return this.firstLongs;
    }

    public final int getFirstLongsCount() {
        return this.firstLongs.size();
    }

    public final ProtobufList getFirstRecordsList() {
        return this.firstRecords;
    }

    public final int getFirstRecordsCount() {
        return this.firstRecords.size();
    }

    public final List<Long> getSecondLongsList() {
        return this.secondLongs;
    }

    public final int getSecondLongsCount() {
        return this.secondLongs.size();
    }

    public final ProtobufList getSecondRecordsList() {
        return this.secondRecords;
    }

    public final int getSecondRecordsCount() {
        return this.secondRecords.size();
    }

    public static final class Builder extends GeneratedMessage3.MessageBuilder<LongAndRecordListMessage, LongAndRecordListMessage.Builder> implements FlagsMessageOrBuilder {
        /**
         * New builders start from the shared default instance.
         */
        public Builder() {
            super(LongAndRecordListMessage.getDefaultInstance());
        }
    }
}
