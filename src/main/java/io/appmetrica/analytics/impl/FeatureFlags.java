/*
 * Answers isReady and isActive from two boolean parameters registered in the static initializer,
 * all created with a default of true under the measurement package's configuration URI.
 */
package io.appmetrica.analytics.impl;

public final class FeatureFlags implements StatusSource {

    public static final BooleanFlag2 storeReady;
    public static final BooleanFlag2 storeActive;

    @Override
    public final boolean isReady() {
        // The stored value is cast to Boolean and unboxed, so a null value would throw
        // NullPointerException.
        return ((Boolean) FeatureFlags.storeReady.get()).booleanValue();
    }

    @Override
    public final boolean isActive() {
        return ((Boolean) FeatureFlags.storeActive.get()).booleanValue();
    }

    static {
        final EventFactory event = new EventFactory(ConfigUris.forPackage("com.google.android.gms.measurement"), "", "", true, true);
        event.newBooleanParameter("measurement.collection.event_safelist", true);
        storeReady = event.newBooleanParameter("measurement.service.store_null_safelist", true);
        storeActive = event.newBooleanParameter("measurement.service.store_safelist", true);
    }
}
