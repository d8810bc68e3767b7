/*
 * Message type holding an int and seven string fields, all starting at zero or empty, with one
 * shared default instance registered when the class loads. dynamicMethod answers requests from the
 * message base class. It maps methodId through FieldMap.ORDINAL_MAP to a case that creates an
 * instance, a builder, the field info, the default instance or the parser.
 */
package io.appmetrica.analytics.impl;

public final class ConfigProto2 extends GeneratedMessage3<ConfigProto2, ConfigProto2.Builder> implements ProtoMessageType {
    private static volatile Parser2<ConfigProto2> PARSER;
    private static final ConfigProto2 DEFAULT_INSTANCE = new ConfigProto2();
    private int zze;
    private String zzf = "";
    private String zzg = "";
    private String zzh = "";
    private String zzi = "";
    private String zzj = "";
    private String zzk = "";
    private String zzl = "";

    static {
        GeneratedMessage3.registerDefaultInstance(ConfigProto2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodId) {
        // methodId counts from 1, since it is shifted down by one to index ORDINAL_MAP; a methodId
        // of 0 would index -1 and throw ArrayIndexOutOfBoundsException.
        switch (FieldMap.ORDINAL_MAP[methodId - 1]) {
            case 1:
                return new ConfigProto2();
            case 2:
                return new ConfigProto2.Builder(ConfigProto2.DEFAULT_INSTANCE);
            case 3:
                {
                    Object[] defaults = {"", "", "", "", "", "", "", ""};
                    ConfigProto2 defaultInstance = ConfigProto2.DEFAULT_INSTANCE;
                    return new RawMessageInfo(defaultInstance,
                            "",
                            defaults);
                }
            case 4:
                return ConfigProto2.DEFAULT_INSTANCE;
            case 5:
                {
                    // Lazily created parser, guarded by double-checked locking.
                    Parser2 parser = ConfigProto2.PARSER;
                    // PARSER is volatile, so the second read inside the lock sees a parser stored
                    // by another thread, and only one ParserCache is ever created.
                    if (parser == null) {
                        synchronized (ConfigProto2.class) {
                            parser = ConfigProto2.PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessage3.ParserCache<>(10);
                                ConfigProto2.PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    /**
     * Builder bound to the message passed in; case 2 starts it from the default instance.
     */
    public static final class Builder extends GeneratedMessage3.MessageBuilder<ConfigProto2, ConfigProto2.Builder> implements ProtoMessageType {
        public Builder(GeneratedMessage3 message) {
            super(message);
        }
    }
}
