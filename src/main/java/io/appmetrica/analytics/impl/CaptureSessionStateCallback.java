/*
 * Waits for a camera capture session to finish configuring and, when that session has an input
 * surface, creates an ImageWriter on it and stores it on the shared holder.
 */
package io.appmetrica.analytics.impl;

import android.hardware.camera2.CameraCaptureSession;
import android.media.ImageWriter;
import android.view.Surface;

import androidx.annotation.NonNull;

public final class CaptureSessionStateCallback extends CameraCaptureSession.StateCallback {
    public final CaptureSessionHolder owner;

    public CaptureSessionStateCallback(CaptureSessionHolder holder) {
        this.owner = holder;
    }

    @Override // android.hardware.camera2.CameraCaptureSession.StateCallback
    public final void onConfigureFailed(@NonNull CameraCaptureSession cameraCaptureSession) {
    }

    @Override // android.hardware.camera2.CameraCaptureSession.StateCallback
    public final void onConfigured(@NonNull CameraCaptureSession cameraCaptureSession) {
        Surface inputSurface = cameraCaptureSession.getInputSurface();
        // Sessions created without an input configuration report a null input surface, and no
        // writer is created for them.
        if (inputSurface != null) {
            // maxImages is 1, so only one image can be dequeued from this writer at a time.
            ImageWriter writer = ImageWriter.newInstance(inputSurface, 1);
            this.owner.imageWriter = writer;
        }
    }
}
