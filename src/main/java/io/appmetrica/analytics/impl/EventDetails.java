/*
 * Message type for an event: six string fields, which default to empty, and two long times.
 * Presence is tracked in one bit field. Static setters and clearers act on an instance passed in,
 * flipping that field's bit and storing the value or the default. The has* methods test the same
 * bits and the getters return the stored values. dynamicMethod is the single entry point the
 * generic message base calls to get new instances, builders, the schema, the default instance, a
 * parser or an initialization marker.
 */
package io.appmetrica.analytics.impl;

public final class EventDetails extends GeneratedMessage3<EventDetails, EventDetails.Builder> implements FlagsMessageOrBuilder {
    /**
     * Shared empty instance. It is created and registered in the static block, and clear* methods
     * copy defaults from it.
     */
    private static final EventDetails DEFAULT_INSTANCE;
    /**
     * Presence bits: name 1, description 2, key 4, startTime 8, label 16, category 32, tag 64,
     * endTime 128.
     */
    private int bitField0_;
    private long startTime_;
    private long endTime_;
    private String name_;
    private String description_;
    private String key_;
    private String label_;
    private String category_;
    private String tag_;
    /**
     * Built lazily on first request in dynamicMethod under the class lock. Volatile so a fully
     * built parser is seen by other threads.
     */
    private static volatile ParserCache<EventDetails> PARSER;

    public EventDetails() {
        // Strings start empty rather than null, so getters on a new or default instance return an
        // empty string.
        name_ = "";
        description_ = "";
        key_ = "";
        label_ = "";
        category_ = "";
        tag_ = "";
    }

    public static void clearKey(EventDetails builder) {
        // -5 is ~4 in two's complement, so this clears only the key bit, leaving, for example,
        // 0b111 as 0b011.
        builder.bitField0_ &= -5;
        // The value is reset to the default instance's key, the empty string set in the
        // constructor, so getKey returns an empty string afterward rather than null.
        builder.key_ = DEFAULT_INSTANCE.key_;
    }

    public static void setStartTime(EventDetails builder, long value) {
        // Setters store the value without checking it, so a null string is stored as given.
        builder.bitField0_ |= 8;
        builder.startTime_ = value;
    }

    public static void setKey(EventDetails builder, String value) {
        builder.bitField0_ |= 4;
        builder.key_ = value;
    }

    public static void clearDescription(EventDetails builder) {
        builder.bitField0_ &= -3;
        builder.description_ = DEFAULT_INSTANCE.description_;
    }

    public static void setEndTime(EventDetails builder, long value) {
        builder.bitField0_ |= 128;
        builder.endTime_ = value;
    }

    public static void setDescription(EventDetails builder, String value) {
        builder.bitField0_ |= 2;
        builder.description_ = value;
    }

    public static void clearName(EventDetails builder) {
        builder.bitField0_ &= -2;
        builder.name_ = DEFAULT_INSTANCE.name_;
    }

    public static void setName(EventDetails builder, String value) {
        builder.bitField0_ |= 1;
        builder.name_ = value;
    }

    public final String getKey() {
        return key_;
    }

    public final String getDescription() {
        return description_;
    }

    public final String getName() {
        return name_;
    }

    public static void clearTag(EventDetails builder) {
        builder.bitField0_ &= -65;
        builder.tag_ = DEFAULT_INSTANCE.tag_;
    }

    public static void setTag(EventDetails builder, String value) {
        builder.bitField0_ |= 64;
        builder.tag_ = value;
    }

    public final String getTag() {
        return tag_;
    }

    public static void clearCategory(EventDetails builder) {
        builder.bitField0_ &= -33;
        builder.category_ = DEFAULT_INSTANCE.category_;
    }

    public static void setCategory(EventDetails builder, String value) {
        builder.bitField0_ |= 32;
        builder.category_ = value;
    }

    public final String getCategory() {
        return category_;
    }

    public static void clearLabel(EventDetails builder) {
        builder.bitField0_ &= -17;
        builder.label_ = DEFAULT_INSTANCE.label_;
    }

    public static void setLabel(EventDetails builder, String value) {
        builder.bitField0_ |= 16;
        builder.label_ = value;
    }

    public final String getLabel() {
        return label_;
    }

    public final boolean hasKey() {
        return (bitField0_ & 4) != 0;
    }

    public final boolean hasDescription() {
        return (bitField0_ & 2) != 0;
    }

    public final boolean hasName() {
        return (bitField0_ & 1) != 0;
    }

    public final boolean hasStartTime() {
        return (bitField0_ & 8) != 0;
    }

    public final boolean hasEndTime() {
        return (bitField0_ & 128) != 0;
    }

    public final boolean hasTag() {
        return (bitField0_ & 64) != 0;
    }

    public final boolean hasCategory() {
        return (bitField0_ & 32) != 0;
    }

    public final boolean hasLabel() {
        return (bitField0_ & 16) != 0;
    }

    public final long getStartTime() {
        return startTime_;
    }

    public final long getEndTime() {
        return endTime_;
    }

    public static EventDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EventDetails.Builder newBuilder() {
        return (EventDetails.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The incoming number is mapped through FieldMap.ORDINAL_MAP, offset by one, and the
        // mapped value picks the case. A mapped value outside 1 to 6 falls to the throw below.
        switch(FieldMap.ORDINAL_MAP[method - 1]) {
            case 1: 
                return new EventDetails();
            case 2: 
                return new EventDetails.Builder();
            case 3: {
                // Nine schema entries go to RawMessageInfo together with the default instance and
                // the info string.
                Object[] fields = new Object[9];
                fields[0] = "";
                fields[1] = "";
                fields[2] = "";
                fields[3] = "";
                fields[4] = "";
                fields[5] = "";
                fields[6] = "";
                fields[7] = "";
                fields[8] = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                ParserCache parser = EventDetails.PARSER;
                // Double-checked locking: it is read once without the lock, then read again under
                // the class lock so only one parser is ever stored.
                if(parser == null) {
                    synchronized(EventDetails.class) {
                        parser = EventDetails.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessage3.CachedParser<>(10);
                            EventDetails.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            case 6: {
                // Always returns 1 for this request. No field is checked first.
                return Byte.valueOf((byte)1);
            }
        }

        throw null;
    }

    static {
        // This must run before any static method is used, since newBuilder, the clear* methods and
        // the Builder constructor all read DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new EventDetails();
        GeneratedMessage3.registerDefaultInstance(EventDetails.class, EventDetails.DEFAULT_INSTANCE);
    }

    public static EventDetails defaultInstance() {
        return EventDetails.DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessage3.Builder<EventDetails, EventDetails.Builder> implements FlagsMessageOrBuilder {
        public Builder() {
            // Builders start from the shared default instance.
            super(EventDetails.getDefaultInstance());
        }
    }
}
