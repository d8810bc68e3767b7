/*
 * Declares a Play services Feature named CLIENT_TELEMETRY with version 1, and a one-element array
 * holding it.
 */
package io.appmetrica.analytics.impl;

import com.google.android.gms.common.Feature;

public final class TelemetryConstants {
    public static final Feature CLIENT_TELEMETRY_FEATURE = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] features = {CLIENT_TELEMETRY_FEATURE};
}
