/*
 * Checks once, at construction, whether the feature list holds a Preview3AThreadCrashQuirk
 * instance, so later reads use a stored boolean.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.compat.quirk.Preview3AThreadCrashQuirk;

public final class CameraQuirkFlags {
    public final boolean preview3AThreadCrashQuirk;

    public CameraQuirkFlags(@NonNull FeatureList featureList) {
        preview3AThreadCrashQuirk = featureList.containsInstance(Preview3AThreadCrashQuirk.class);
    }
}
