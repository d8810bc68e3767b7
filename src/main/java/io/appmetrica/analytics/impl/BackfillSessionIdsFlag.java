/*
 * Reads one boolean flag, registered with a default of false, and returns it as the backfill
 * setting of BackfillSessionIdsConfig.
 */
package io.appmetrica.analytics.impl;

public final class BackfillSessionIdsFlag implements BackfillSessionIdsConfig {
    public static final BooleanFlag2 backfillFlag = new EventFactory(PhenotypeUris.forPackage("com.google.android.gms.measurement"), "", "", true, true)
        .newBooleanParameter("measurement.backfill_session_ids.service", false);

    @Override // io.appmetrica.analytics.impl.BackfillSessionIdsConfig
    public final boolean isBackfillSessionIdsEnabled() {
        // get() returns an Object, so each call casts it to Boolean and unboxes it.
        return ((Boolean) backfillFlag.get()).booleanValue();
    }
}
