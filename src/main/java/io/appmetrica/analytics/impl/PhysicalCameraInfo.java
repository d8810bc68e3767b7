/*
 * Describes one physical camera and keeps no fields of its own. Callers that query exposure or
 * zoom must expect UnsupportedOperationException with a fixed message. They can catch it to fall
 * back to the logical camera's values.
 */
package io.appmetrica.analytics.impl;

import android.hardware.camera2.CameraCharacteristics;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

/**
 * Camera information for a physical camera; exposure and zoom state are not supported.
 */
public final class PhysicalCameraInfo implements CameraInfoView {

    @Override
    public final int getSensorRotationDegrees() {
        CameraCharacteristics.Key<Integer> key = CameraCharacteristics.SENSOR_ORIENTATION;
        throw null;
    }

    @Override
    @NonNull
    public final ExposureState getExposureState() {
        throw new UnsupportedOperationException("Physical camera doesn't support this function");
    }

    @Override
    public final int getLensFacing() {
        CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
        throw null;
    }

    @Override
    public final int getSensorRotationDegrees(int relativeRotation) {
        CameraCharacteristics.Key<Integer> key = CameraCharacteristics.SENSOR_ORIENTATION;
        throw null;
    }

    @Override
    @NonNull
    public final LiveData<ZoomState> getZoomState() {
        throw new UnsupportedOperationException("Physical camera doesn't support this function");
    }

    @Override
    @NonNull
    public final LiveData<Integer> getTorchState() {
        throw null;
    }
}
