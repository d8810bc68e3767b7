/*
 * Loading the class runs a factory initializer once; the volatile FeatureList field is read across
 * threads.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

public final class ServiceLocatorHolder {
    @NonNull
    public static volatile FeatureList sharedInstance;

    static {
        HolderFactory.Initializer.initialize(SystemHelper.getDefaultValue(), new ValueHolder());
    }
}
