/*
 * Abstraction for reading a typed camera2 characteristic value by its CameraCharacteristics key.
 */
package io.appmetrica.analytics.impl;

import android.hardware.camera2.CameraCharacteristics;

import androidx.annotation.NonNull;

public interface CharacteristicsReader {
    <T> T get(@NonNull CameraCharacteristics.Key<T> key);
}
