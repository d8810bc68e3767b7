/*
 * Generated lite message holding a mode number, an enabled flag and three strings, with field
 * presence tracked in bitField0. Callers read values through the getters. The base
 * GeneratedMessage3 calls dynamicMethod with an operation number to get new instances, builders,
 * schema info, the default instance and the parser. The static block registers the default
 * instance when the class loads.
 */
package io.appmetrica.analytics.impl;

public final class DetectionOptions extends GeneratedMessage3<DetectionOptions, DetectionOptions.Builder> implements FlagsMessageOrBuilder {
    private static final DetectionOptions DEFAULT_INSTANCE;
    private static volatile Parser2<DetectionOptions> parser;
    private int bitField0;
    /**
     * Holds the raw number; getMode maps it through DoubleHashHelper.forNumber before returning
     * it.
     */
    private int mode;
    private boolean enabled;
    private String Label = "";
    private String Description = "";
    private String Value = "";

    static {
        DetectionOptions detectionOptions = new DetectionOptions();
        DEFAULT_INSTANCE = detectionOptions;
        GeneratedMessage3.registerDefaultInstance(DetectionOptions.class, detectionOptions);
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final String getLabel() {
        return this.Label;
    }

    public final int getMode() {
        // A mapped result of 0 is reported as 1, so getMode never returns 0. For example, a raw
        // mode mapping to 0 reads back as 1, while one mapping to 3 is returned as 3.
        int e10 = DoubleHashHelper.forNumber(this.mode);
        if (e10 == 0) {
            return 1;
        }
        return e10;
    }

    public final boolean hasDescription() {
        // Presence bits: 1 is label, 2 value, 4 description, 8 mode and 16 enabled. A getter whose
        // bit is clear still returns the field's default, such as an empty string or false.
        if ((this.bitField0 & 4) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasEnabledFlag() {
        if ((this.bitField0 & 16) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasLabel() {
        if ((this.bitField0 & 1) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasMode() {
        if ((this.bitField0 & 8) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasValue() {
        if ((this.bitField0 & 2) != 0) {
            return true;
        }
        return false;
    }

    public static DetectionOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getDescription() {
        return this.Description;
    }

    public final String getValue() {
        return this.Value;
    }

    public static final class Builder extends GeneratedMessage3.MessageBuilder<DetectionOptions, Builder> implements FlagsMessageOrBuilder {
        public Builder(GeneratedMessage3 generatedMessage3) {
            super(generatedMessage3);
        }
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The operation number indexes MethodSwitchMap.values at i - 1, so i must be at least 1
        // and no larger than that table.
        switch (MethodSwitchMap.values[i - 1]) {
            case 1:
                // Case 1 makes a fresh empty message, and case 2 makes a builder seeded from the
                // shared default instance.
                return new DetectionOptions();
            case 2:
                return new Builder(DEFAULT_INSTANCE);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", NonZeroIntPredicate.INSTANCE, "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Lazily creates one shared parser, using double-checked locking on the class. The
                // volatile field publishes the finished parser to other threads.
                Parser2<DetectionOptions> parser2 = parser;
                if (parser2 == null) {
                    synchronized (DetectionOptions.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new GeneratedMessage3.ParserCache<>(10);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            case 6:
                // This operation always answers with byte 1.
                return (byte) 1;
            default:
                throw null;
        }
    }
}
