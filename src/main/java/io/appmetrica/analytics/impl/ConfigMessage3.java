/*
 * Message class whose behaviour is reached through dynamicMethod. That method maps a 1-based
 * operation number through FieldMap.ORDINAL_MAP to a fixed action: a new instance, a builder
 * seeded with the shared default instance, message metadata, the default instance itself, a
 * parser, or the byte 1. The static block registers the default instance with the base class when
 * the class loads. Text fields start as empty strings rather than null.
 */
package io.appmetrica.analytics.impl;

public final class ConfigMessage3 extends GeneratedMessage3<ConfigMessage3, ConfigMessage3.Builder>
        implements FlagsMessageOrBuilder {
    private static volatile Parser2<ConfigMessage3> PARSER;
    private static final ConfigMessage3 DEFAULT_INSTANCE = new ConfigMessage3();
    private int bitField0;
    private ConfigProto2 config;
    private String name = "";
    private String value = "";

    public static final class Builder
            extends GeneratedMessage3.MessageBuilder<ConfigMessage3, ConfigMessage3.Builder>
            implements FlagsMessageOrBuilder {
        public Builder(GeneratedMessage3 defaultInstance) {
            super(defaultInstance);
        }
    }

    static {
        GeneratedMessage3.registerDefaultInstance(ConfigMessage3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The table index is method minus one, so operation numbers start at 1, and a number
        // outside the table throws ArrayIndexOutOfBoundsException.
        switch (FieldMap.ORDINAL_MAP[method - 1]) {
            case 1:
                return new ConfigMessage3();
            case 2:
                return new Builder(DEFAULT_INSTANCE);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // The volatile PARSER is read once into a local, checked again under the class
                // lock and published only after construction, so all callers share one parser.
                Parser2<ConfigMessage3> parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessage3.ParserCache<>(10);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                return (byte) 1;
            default:
                // Ordinals that map to no case end in a NullPointerException.
                throw null;
        }
    }
}
