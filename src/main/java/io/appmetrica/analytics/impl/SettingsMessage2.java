/*
 * Protocol-buffer-lite style message holding a mode enum, a name, a repeated string list, an
 * enabled flag and three presence bits. A single shared default instance is created and registered
 * when the class loads. dynamicMethod is the one entry point through which the message runtime
 * asks for new instances, builders, schema info, the default instance or the parser.
 */
package io.appmetrica.analytics.impl;

import java.util.List;

public final class SettingsMessage2 extends GeneratedMessage3<SettingsMessage2, SettingsMessage2.Builder> implements FlagsMessageOrBuilder {
    private static final SettingsMessage2 DEFAULT_INSTANCE;
    private static volatile Parser2<SettingsMessage2> PARSER;
    /**
     * Presence bits: value 1 backs hasPrimaryFlag, 2 hasSecondaryFlag and 4 hasTertiaryFlag; for
     * example 5 sets primary and tertiary.
     */
    private int bitField;
    private int modeValue;
    private ProtobufList<String> items;
    private String name;
    private boolean enabled;

    public SettingsMessage2() {
        this.name = "";
        // Fields start as an empty name and the shared empty list, so a fresh message reports an
        // empty name and zero items instead of null.
        this.items = (ProtobufList) EmptyProtobufList.EMPTY;
    }

    public static SettingsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasSecondaryFlag() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasPrimaryFlag() {
        return (this.bitField & 1) != 0;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The requested method number is remapped through the ordinals table before a case is
        // chosen; a number with no matching case ends in the default branch.
        switch (MethodSwitchMap.ordinals[method - 1]) {
            case 1:
                return new SettingsMessage2();
            case 2:
                return new Builder(DEFAULT_INSTANCE);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldTypes.ENUM, "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser2<SettingsMessage2> parser2 = PARSER;
                // Double-checked locking on the class object creates the parser once even under
                // concurrent first calls, and PARSER being volatile lets readers see it fully
                // built.
                if (parser2 == null) {
                    synchronized (SettingsMessage2.class) {
                        parser2 = PARSER;
                        if (parser2 == null) {
                            parser2 = new GeneratedMessage3.ParserCache<>(10);
                            PARSER = parser2;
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

    public final int getItemsCount() {
        return this.items.size();
    }

    public final int getMode() {
        int mode;
        // Stored values 0 to 6 map to 1 to 7, anything else to 0, and 0 is then turned into 1: a
        // stored 3 returns 4, and an unknown 9 returns 1, the same as a stored 0.
        switch (this.modeValue) {
            case 0:
                mode = 1;
                break;
            case 1:
                mode = 2;
                break;
            case 2:
                mode = 3;
                break;
            case 3:
                mode = 4;
                break;
            case 4:
                mode = 5;
                break;
            case 5:
                mode = 6;
                break;
            case 6:
                mode = 7;
                break;
            default:
                mode = 0;
                break;
        }
        return mode == 0 ? 1 : mode;
    }

    public final String getName() {
        return this.name;
    }

    public final List<String> getItemsList() {
        return this.items;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean hasTertiaryFlag() {
        return (this.bitField & 4) != 0;
    }

    static {
        SettingsMessage2 defaultInstance = new SettingsMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage3.registerDefaultInstance(SettingsMessage2.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessage3.MessageBuilder<SettingsMessage2, Builder> implements FlagsMessageOrBuilder {
        public Builder(GeneratedMessage3 generatedMessage3) {
            super(generatedMessage3);
        }
    }
}
