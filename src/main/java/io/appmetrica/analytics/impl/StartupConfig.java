/*
 * Startup settings snapshot. The constructor keeps the application context and owner id, then
 * copies the identifying and host fields from MeasurementInitParams when they are given. With null
 * settings the defaults stay: enabled true, lastUpdated 0, and the strings and
 * dataCollectionDefault null.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.os.BaseBundle;

public final class StartupConfig {

    public final Long ownerId;
    public final Context appContext;
    public MeasurementInitParams settings;
    public String apiKey;
    public String uuid;
    public String deviceId;
    public boolean enabled = true;
    public long lastUpdated;
    public String customHost;
    public Boolean dataCollectionDefault;

    public StartupConfig(final Context context, final MeasurementInitParams settings, final Long ownerId) {
        Preconditions2.checkNotNull(context);
        // Both the given context and its application context must be non-null; only the
        // application context is kept.
        final Context appContext = context.getApplicationContext();
        Preconditions2.checkNotNull(appContext);
        this.appContext = appContext;
        this.ownerId = ownerId;
        if (settings != null) {
            this.settings = settings;
            this.apiKey = settings.apiKey;
            this.uuid = settings.uuid;
            this.deviceId = settings.deviceId;
            this.enabled = settings.enabled;
            this.lastUpdated = settings.lastUpdated;
            this.customHost = settings.customHost;
            final BaseBundle bundle = settings.extras;
            if (bundle != null) {
                // A missing key yields true; when the extras themselves are null,
                // dataCollectionDefault stays null.
                this.dataCollectionDefault = bundle.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
