/*
 * Object encoder for camera device descriptions, shared through a single INSTANCE. Its static
 * block builds field descriptors named cameraId, physicalCameraIds, deviceModel and
 * enableMlDenoiser through chained helper calls that use the numbers 1 to 4.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class CameraSettingsEncoder implements ObjectEncoder {
    /**
     * The encoder has no fields, so one shared instance serves every caller.
     */
    public static final CameraSettingsEncoder INSTANCE = new CameraSettingsEncoder();

    static {
        CallbackHub
            .addIntField(4, ResultDispatcher.appendFieldDescriptor(3, ResultDispatcher
                    .appendFieldDescriptor(2, ResultDispatcher
                            .appendFieldDescriptor(1, new FieldDescriptor.Builder("cameraId"),
                                    "physicalCameraIds"), "deviceModel"), "enableMlDenoiser"));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        CameraDeviceInfo description = (CameraDeviceInfo) obj;
        throw null;
    }
}
