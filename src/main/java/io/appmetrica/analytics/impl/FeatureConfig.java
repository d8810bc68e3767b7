/*
 * Holds an int version, two EventPublicProto sub-configs and an enabled flag, with a presence mask
 * that records which of them were set. Each static setter writes its field and sets the matching
 * bit, and the has* methods read those bits back. dynamicMethod is the single entry the message
 * runtime uses to obtain a new instance, a builder, schema info, the shared default instance or
 * the lazily created parser.
 */
package io.appmetrica.analytics.impl;

public final class FeatureConfig extends GeneratedMessage3<FeatureConfig, FeatureConfig.Builder> implements FlagsMessageOrBuilder {
    // field names are resolved reflectively by the message runtime
    private static volatile MessageParser<FeatureConfig> zzd;
    private static final FeatureConfig zzc = new FeatureConfig();
    /**
     * Presence bits: 1 for version, 2 for the primary config, 4 for the secondary config and 8 for
     * enabled.
     */
    private int zze;
    private int zzf;
    private EventPublicProto zzg;
    private EventPublicProto zzh;
    private boolean zzi;

    static {
        // Registers the shared default instance with the message runtime when the class loads.
        GeneratedMessage3.registerDefaultInstance(FeatureConfig.class, zzc);
    }

    public static void setVersion(FeatureConfig config, int version) {
        config.zze |= 1;
        config.zzf = version;
    }

    public static void setPrimaryConfig(FeatureConfig config, EventPublicProto primaryConfig) {
        config.zzg = primaryConfig;
        config.zze |= 2;
    }

    public static void setEnabled(FeatureConfig config, boolean enabled) {
        config.zze |= 8;
        config.zzi = enabled;
    }

    public static FeatureConfig.Builder newBuilder() {
        return (FeatureConfig.Builder) zzc.createBuilder();
    }

    public static void setSecondaryConfig(FeatureConfig config, EventPublicProto secondaryConfig) {
        // Calling getClass() makes a null argument throw NullPointerException before the field or
        // the presence bit is changed.
        secondaryConfig.getClass();
        config.zzh = secondaryConfig;
        config.zze |= 4;
    }

    public static FeatureConfig getDefaultInstance() {
        return zzc;
    }

    public final EventPublicProto getPrimaryConfig() {
        // An unset sub-config reads as EventPublicProto's default instance instead of null.
        if (this.zzg == null) {
            return EventPublicProto.getDefaultInstance();
        }
        return this.zzg;
    }

    public final EventPublicProto getSecondaryConfig() {
        if (this.zzh == null) {
            return EventPublicProto.getDefaultInstance();
        }
        return this.zzh;
    }

    /**
     * Returns false when the flag was never set; use hasEnabled to tell an unset flag from a false
     * one.
     */
    public final boolean isEnabled() {
        return this.zzi;
    }

    public final boolean hasVersion() {
        return (this.zze & 1) != 0;
    }

    public final boolean hasEnabled() {
        return (this.zze & 8) != 0;
    }

    public final boolean hasSecondaryConfig() {
        return (this.zze & 4) != 0;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The runtime's index is first mapped through FieldMap.ORDINAL_MAP, so the case labels are
        // ordinals, not raw indices.
        switch (FieldMap.ORDINAL_MAP[i - 1]) {
            case 1:
                return new FeatureConfig();
            case 2:
                return new FeatureConfig.Builder();
            case 3: {
                Object[] objects = {"", "", "", "", ""};
                FeatureConfig defaultInstance = FeatureConfig.zzc;
                return new SchemaInfo(defaultInstance, "", objects);
            }
            case 4:
                return FeatureConfig.zzc;
            case 5: {
                // Double-checked locking on the volatile zzd builds the parser at most once, even
                // when several threads ask for it at the same time.
                MessageParser parser = FeatureConfig.zzd;
                if (parser == null) {
                    synchronized (FeatureConfig.class) {
                        parser = FeatureConfig.zzd;
                        if (parser == null) {
                            parser = new GeneratedMessage3.DefaultParser<>(10);
                            FeatureConfig.zzd = parser;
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
     * Returns 0 when unset; hasVersion tells the two cases apart.
     */
    public final int getVersion() {
        return this.zzf;
    }

    public static final class Builder extends GeneratedMessage3.MessageBuilder<FeatureConfig, FeatureConfig.Builder> implements FlagsMessageOrBuilder {
        public Builder() {
            // Every builder starts from the shared default instance.
            super(FeatureConfig.getDefaultInstance());
        }
    }
}
