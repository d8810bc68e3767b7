/*
 * Registers a FeatureListListener with the shared module registry when the class loads. The
 * volatile instance field gives all threads the same view of the current feature list.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

public final class ModuleHolder {

    @NonNull
    public static volatile FeatureList instance;

    static {
        ModuleRegistry.shared.register(SystemHelper.current(), new FeatureListListener());
    }
}
