/*
 * Protobuf-lite style message holding a status number, defaulting to 1, and a list of Item. A
 * single default instance is registered at class load, and the runtime drives everything else
 * through dynamicMethod, which hands back new messages, builders, schema info, the default
 * instance or a lazily built shared parser.
 */
package io.appmetrica.analytics.impl;

public final class GeneratedProtoMessage extends GeneratedMessage3<GeneratedProtoMessage, GeneratedProtoMessage.Builder>
        implements FlagsMessageOrBuilder {
    private static final GeneratedProtoMessage DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser published by one thread is seen fully built by others in the
     * double-checked lock below.
     */
    private static volatile Parser2<GeneratedProtoMessage> PARSER;

    private int bitField;
    private int status_ = 1;
    private ItemList<Item> items_ = (ItemList<Item>) (ItemList) EmptyList.EMPTY_LIST;

    public static final class Builder extends GeneratedMessage3.MessageBuilder<GeneratedProtoMessage, GeneratedProtoMessage.Builder>
            implements FlagsMessageOrBuilder {
        public Builder(GeneratedMessage3 message) {
            super(message);
        }
    }

    static {
        GeneratedProtoMessage defaultInstance = new GeneratedProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage3.registerDefaultInstance(GeneratedProtoMessage.class, defaultInstance);
    }

    public static GeneratedProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The method id is one-based: id 1 reads ORDINAL_MAP[0], and that entry picks the case.
        switch (FieldMap.ORDINAL_MAP[methodToInvoke - 1]) {
            case 1:
                return new GeneratedProtoMessage();
            case 2:
                return new GeneratedProtoMessage.Builder(getDefaultInstance());
            case 3:
                Object[] objects = new Object[]{"", "", ModeFilter.PARTIAL, "", Item.class};
                String info = "";
                return new RawMessageInfo(getDefaultInstance(), info, objects);
            case 4:
                return getDefaultInstance();
            case 5:
                Parser2 parserinstance;
                if ((parserinstance = PARSER) == null) {
                    synchronized (GeneratedProtoMessage.class) {
                        // Checked again under the lock so two racing threads cannot each create a
                        // parser.
                        if ((parserinstance = PARSER) == null) {
                            parserinstance = new GeneratedMessage3.DefaultParser<>(10);
                            PARSER = (Parser2<GeneratedProtoMessage>) parserinstance;
                        }
                    }
                }
                return parserinstance;
            case 6:
                return (byte) 1;
            default:
                // Unmapped values end in a NullPointerException, which is what throwing null does.
                throw null;
        }
    }
}
