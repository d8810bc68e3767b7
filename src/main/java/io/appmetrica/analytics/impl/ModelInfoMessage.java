/*
 * Holds a message with description, label, name and value strings and an int version, which
 * default to empty strings and 0. It registers its shared default instance with the
 * GeneratedMessage3 runtime when the class loads. The runtime reaches construction, builders,
 * field metadata, the parser and the byte 1 through dynamicMethod, keyed by a 1-based method id
 * mapped through DynamicMethodTable. No setters are declared here, and name has no getter.
 */
package io.appmetrica.analytics.impl;

public final class ModelInfoMessage extends GeneratedMessage3<ModelInfoMessage, ModelInfoMessage.Builder> implements FlagsMessageOrBuilder {
    private int bitField;
    private String description = "";
    private String label = "";
    private String name = "";
    private int version;
    private String value = "";
    private static final ModelInfoMessage DEFAULT_INSTANCE = new ModelInfoMessage();
    private static volatile Parser2<ModelInfoMessage> PARSER;

    static {
        GeneratedMessage3.registerDefaultInstance(ModelInfoMessage.class, DEFAULT_INSTANCE);
    }

    public static ModelInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessage3.MessageBuilder<ModelInfoMessage, Builder> implements FlagsMessageOrBuilder {
        public Builder(GeneratedMessage3 message) {
            super(message);
        }
    }

    @Override
    public final Object dynamicMethod(int methodId) {
        // methodId must be at least 1 and within the table, or the array lookup throws. Ordinal 2
        // starts its builder from DEFAULT_INSTANCE, because Builder takes the message to start
        // from.
        int ordinal = DynamicMethodTable.ordinalMap[methodId - 1];
        if (ordinal == 1) {
            return new ModelInfoMessage();
        }
        if (ordinal == 2) {
            return new Builder(DEFAULT_INSTANCE);
        }
        if (ordinal == 3) {
            Object[] objects = new Object[6];
            objects[0] = "";
            objects[1] = "";
            objects[2] = "";
            objects[3] = "";
            objects[4] = "";
            objects[5] = "";
            ModelInfoMessage modelInfoMessage = DEFAULT_INSTANCE;
            return new RawMessageInfo(modelInfoMessage, "", objects);
        } else if (ordinal == 4) {
            return DEFAULT_INSTANCE;
        } else {
            if (ordinal == 5) {
                // The volatile field is read once without the lock and again under the class lock
                // before a parser is published, so at most one is stored.
                Parser2<ModelInfoMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ModelInfoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessage3.ParserCache<>(10);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            } else if (ordinal == 6) {
                return (byte) 1;
            } else {
                throw null;
            }
        }
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getValue() {
        return this.value;
    }

    public final int getVersion() {
        return this.version;
    }
}
