/*
 * Holds a message with a flag, a label string and two nested messages, and tracks which fields are
 * present in a bit field. It registers its shared default instance with the GeneratedMessage3
 * runtime when the class loads. The runtime reaches construction, builders, field metadata and
 * parsing through dynamicMethod, which maps a method id to an ordinal. The getters for the nested
 * messages fall back to those types' default instances, so callers never receive null from them.
 */
package io.appmetrica.analytics.impl;

public final class ConfigMessage extends GeneratedMessage3<ConfigMessage, ConfigMessage.Builder> implements FlagsMessageOrBuilder {
    /**
     * Presence bits are 1 for settings, 2 for options, 4 for enabled and 8 for label; in this
     * class only setLabel sets a bit.
     */
    private int bitField;
    private boolean enabled;
    private String label = "";
    private DetectionOptions options;
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    private static volatile Parser2<ConfigMessage> PARSER;
    private SettingsMessage2 settings;

    static {
        GeneratedMessage3.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessage3.MessageBuilder<ConfigMessage, Builder> implements FlagsMessageOrBuilder {
        public Builder() {
            super(ConfigMessage.defaultInstance());
        }
    }

    public static ConfigMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final DetectionOptions getOptions() {
        DetectionOptions detectionOptions = this.options;
        return detectionOptions == null ? DetectionOptions.getDefaultInstance() : detectionOptions;
    }

    public final SettingsMessage2 getSettings() {
        SettingsMessage2 settingsMessage = this.settings;
        return settingsMessage == null ? SettingsMessage2.getDefaultInstance() : settingsMessage;
    }

    public final boolean hasEnabled() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasOptions() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasLabel() {
        return (this.bitField & 8) != 0;
    }

    public final boolean hasSettings() {
        return (this.bitField & 1) != 0;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final Object dynamicMethod(int methodId) {
        // methodId is 1-based, and an id outside the ordinal table raises
        // ArrayIndexOutOfBoundsException. Ordinals 1 to 6 return, in order, a new empty message, a
        // new builder on the default instance, field metadata, the default instance, the shared
        // parser and the byte 1.
        int ordinal = SwitchMapHolder.ordinalMap[methodId - 1];
        if (ordinal == 1) {
            return new ConfigMessage();
        }
        if (ordinal == 2) {
            return new Builder();
        }
        if (ordinal == 3) {
            Object[] objects = new Object[5];
            objects[0] = "";
            objects[1] = "";
            objects[2] = "";
            objects[3] = "";
            objects[4] = "";
            ConfigMessage configMessage = DEFAULT_INSTANCE;
            return new RawMessageInfo(configMessage, "", objects);
        } else if (ordinal == 4) {
            return DEFAULT_INSTANCE;
        } else {
            if (ordinal == 5) {
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read inside the lock stops two threads from each publishing their own
                // parser.
                Parser2<ConfigMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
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

    /**
     * It is static so it can write another instance's private fields. Setting bit 8 makes hasLabel
     * return true even when the label is empty.
     */
    public static void setLabel(ConfigMessage message, String label) {
        message.bitField |= 8;
        message.label = label;
    }
}
