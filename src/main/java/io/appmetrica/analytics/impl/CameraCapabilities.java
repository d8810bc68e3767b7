/*
 * Tells whether a camera lists capability value 0, the platform's backward-compatible capability,
 * among its available request capabilities, reading them through the compat camera manager. Under
 * a Robolectric fingerprint it answers true without querying.
 */
package io.appmetrica.analytics.impl;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import androidx.annotation.NonNull;

public final class CameraCapabilities {

    public static boolean isBackwardCompatible(@NonNull CameraManagerCompat cameraManager, @NonNull String id)
            throws WrappedException {
        if ("robolectric".equals(Build.FINGERPRINT)) {
            return true;
        }
        try {
            int[] capabilities = cameraManager.getCameraCharacteristicsCompat(id).get(
                CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES
            );
            if (capabilities != null) {
                for (int i : capabilities) {
                    if (i == 0) {
                        return true;
                    }
                }
                return false;
            }
            // A null capability array counts as not compatible.
            return false;
        } catch (CameraAccessExceptionCompat e) {
            throw new WrappedException(
                new CameraUnavailableException(e)
            );
        }
    }
}
