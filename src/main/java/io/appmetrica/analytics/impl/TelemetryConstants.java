package io.appmetrica.analytics.impl;

public final class TelemetryConstants {
    public static final ConfigItem CLIENT_TELEMETRY_FEATURE = new ConfigItem("CLIENT_TELEMETRY", 1L);
    public static final ConfigItem[] features = {CLIENT_TELEMETRY_FEATURE};
}
