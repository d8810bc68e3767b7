/*
 * Message class holding an optional config submessage and a list of items, with its behaviour
 * dispatched through dynamicMethod. One default instance is built and registered in the static
 * initializer. dynamicMethod serves new instances, builders, field metadata, that default instance
 * and a lazily created parser, and getConfig falls back to the record list's default instance when
 * no config is set.
 */
package io.appmetrica.analytics.impl;

public final class ConfigMessage4 extends GeneratedMessage3<ConfigMessage4, ConfigMessage4.Builder>
        implements FlagsMessageOrBuilder {

    private static volatile Parser2<ConfigMessage4> PARSER;
    private final static ConfigMessage4 DEFAULT_INSTANCE;
    private int bitField;
    private RecordListMessage config;
    /**
     * Starts as the shared empty list, so getItems returns an empty list rather than null before
     * any items exist.
     */
    private ProtoList<ConfigItem> items = (ProtoList<ConfigItem>) (ProtoList) ProtoArrayList.EMPTY;

    @Override
    public final Object dynamicMethod(int i) {
        Parser2 parser;

        // The argument is shifted down by one and mapped through the ordinal table before a case
        // is chosen; an ordinal matching no case falls through to throw null, which raises
        // NullPointerException.
        switch (ConfigMessage4Methods.ORDINALS[i - 1]) {
            case 1: {
                return new ConfigMessage4();
            }
            case 2: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case 3: {
                Object[] objectInfoFields =  new Object[] {"", "", ConfigItem.class, ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objectInfoFields);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read inside the lock stops two racing threads from each creating
                // one.
                parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage4.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessage3.ParserCache<>(10);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            case 6: {
                return (byte) 1;
            }
        }
        throw null;
    }

    public final RecordListMessage getConfig() {
        RecordListMessage config = this.config;
        // A missing config reads as the default instance, so callers never get null here.
        return config == null? RecordListMessage.getDefaultInstance() : config;
    }

    public final ProtoList getItems() {
        return this.items;
    }

    static {
        ConfigMessage4 defaultInstance = new ConfigMessage4();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage3.registerDefaultInstance(ConfigMessage4.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessage3.MessageBuilder<ConfigMessage4, Builder> implements FlagsMessageOrBuilder {

        public Builder(GeneratedMessage3 mutable) {
            super(mutable);
        }
    }
}
