/*
 * Captures a camera's sensor rotation and lens facing, plus an optional aspect ratio.
 * getRotatedSize swaps a configured target resolution's width and height when the image is turned
 * a quarter turn relative to the sensor. It converts the config's target rotation, which defaults
 * to ROTATION_0, into degrees and combines that with the sensor rotation before deciding.
 */
package io.appmetrica.analytics.impl;

import android.util.Rational;
import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CameraSizeAdjuster {

    public final int sensorRotation;
    public final int facing;
    @Nullable
    public final Rational aspectRatio;

    public final boolean landscape;

    public CameraSizeAdjuster(@NonNull CameraDetails cameraInfo,
                                     @Nullable Rational aspectRatio) {
        sensorRotation = cameraInfo.getSensorRotation();
        facing = cameraInfo.getLensFacing();
        this.aspectRatio = aspectRatio;
        // A null ratio counts as landscape, so 4/3 gives true, 1/1 gives true and 3/4 gives false.
        this.landscape = aspectRatio == null || aspectRatio.getNumerator() >= aspectRatio.getDenominator();
    }

    @Nullable
    public final Size getRotatedSize(@NonNull CameraConfig cameraConfig) {
        int targetRotation = cameraConfig.getTargetRotation(Surface.ROTATION_0);

        Size size = cameraConfig.getTargetResolution();
        // Without a configured target resolution there is nothing to rotate, so null is returned.
        if (size == null) {
            return null;
        }

        int rotationDegrees = OrientationUtil.surfaceRotationToDegrees(targetRotation);
        rotationDegrees =
                OrientationUtil.getRelativeImageRotation(
                        rotationDegrees, sensorRotation, 1 == facing);
        // A 640x480 target at a relative rotation of 90 becomes 480x640, while 0 or 180 keep it
        // unchanged.
        if (rotationDegrees == 90 || rotationDegrees == 270) {
            size = new Size(size.getHeight(), size.getWidth());
        }
        return size;
    }

}
