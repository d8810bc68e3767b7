/*
 * Decides whether the installed Play Store is new enough by comparing its package version code
 * with a fixed minimum. Any failure gives false and logs a warning, so callers only ever see a
 * boolean.
 */
package io.appmetrica.analytics.impl;

public final class PlayStoreCompatibilityChecker {
    public final MeasurementRuntime service;

    public PlayStoreCompatibilityChecker(MeasurementComponents components) {
        super();
        // Only the runtime is kept from the components, and it supplies both the context and the
        // logger later.
        this.service = components.runtime;
    }

    public final boolean isPlayStoreVersionSupported() {
        try {
            // lowest Play Store version code accepted
            int minVersionCode = 80837300;
            PackageInfoReader reader = PackageInfoReaders.from(this.service.context);
            // A missing reader is logged and gives false without reaching the version lookup.
            if(reader == null) {
                MeasurementLogger logger = this.service.logger;
                // The logger is checked before use on both failure paths.
                MeasurementRuntime.checkInitialized(logger);
                logger.warning.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }

            return reader.getPackageInfo(0x80, "com.android.vending").versionCode >= minVersionCode;
        }
        catch(Exception e) {
            MeasurementLogger logger = this.service.logger;
            MeasurementRuntime.checkInitialized(logger);
            logger.warning.log(e, "Failed to retrieve Play Store version for Install Referrer");
            return false;
        }
    }
}
