/*
 * Message holding three encoded duration fields and a presence mask, dispatched through
 * dynamicMethod with a default instance registered at class load. Static setters encode a raw
 * value into one field and set that field's bit. Getters decode the stored field and replace a
 * decoded 0 with 1. The Builder calls copyOnWrite before it writes, and its only setter writes the
 * g field.
 */
package io.appmetrica.analytics.impl;

public final class DurationSettings extends GeneratedMessage3<DurationSettings, DurationSettings.Builder> implements FlagsMessageOrBuilder {
    private static final DurationSettings DEFAULT_INSTANCE;
    private static volatile Parser2<DurationSettings> PARSER;
    /**
     * Bit 1 marks f, bit 2 marks g and bit 4 marks h as set; setters only add bits and never clear
     * them.
     */
    private int bitField;
    private int fDuration;
    private int gDuration;
    private int hDuration;

    public static DurationSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        // The builder comes from the default instance and is cast back to this Builder type.
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static void setGDuration(DurationSettings durationSettings, int result) {
        // Uses DoubleHashHelper.encode, the counterpart of the DoubleHashHelper.decode call in
        // getGDurationMillis.
        durationSettings.gDuration = DoubleHashHelper.encode(result);
        durationSettings.bitField |= 2;
    }

    public static void setHDuration(DurationSettings durationSettings, int result) {
        // h and f are both stored through ResultDispatcher.decrement, while g uses a different
        // encoder.
        durationSettings.hDuration = ResultDispatcher.decrement(result);
        durationSettings.bitField |= 4;
    }

    public static void setFDuration(DurationSettings durationSettings, int result) {
        durationSettings.fDuration = ResultDispatcher.decrement(result);
        durationSettings.bitField |= 1;
    }

    @Override
    public final Object dynamicMethod(int i) {
        Parser2 parser;

        // Case 5 creates the parser lazily under double-checked locking on the volatile PARSER
        // field, and any ordinal without a case reaches the default branch and throws
        // NullPointerException.
        switch (DurationSettingsMethods.ORDINALS[i - 1]) {
            case 1: {
                return new DurationSettings();
            }
            case 2: {
                return new Builder();
            }
            case 3: {
                Object[] objectInfoFields =  new Object[] {"", "", FDurationVerifier.INSTANCE, "", GDurationType.VERIFIER, "", QpBitPredicate.INSTANCE};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objectInfoFields);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                parser = PARSER;
                if (parser == null) {
                    synchronized (DurationSettings.class) {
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
            default: {
                throw null;
            }
        }
    }

    public final int getFDurationMillis() {
        int result = CallbackHub.mapIndex(fDuration);

        // A decoded 0 is replaced by 1, so this getter never returns 0; the h and g getters apply
        // the same rule.
        if (result == 0) result = 1;

        return result;
    }

    public final int getGDurationMillis() {
        int result = DoubleHashHelper.decode(gDuration);

        if (result == 0) result = 1;

        return result;
    }

    public final int getHDurationMillis() {
        int result = HDurationCodes.forNumber(hDuration);

        if (result == 0) result = 1;

        return result;
    }

    static {
        DurationSettings defaultInstance = new DurationSettings();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage3.registerDefaultInstance(DurationSettings.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessage3.MessageBuilder<DurationSettings, Builder>
            implements FlagsMessageOrBuilder {

        public Builder() {
            super(getDefaultInstance());
        }

        /**
         * Despite its name, setFlag writes the g duration through setGDuration into the builder's
         * instance, after calling copyOnWrite.
         */
        public final void setFlag(int flag) {
            copyOnWrite();
            setGDuration((DurationSettings)instance, flag);
        }
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static DurationSettings getDefaultInstanceAlias() {
        return DEFAULT_INSTANCE;
    }
}
