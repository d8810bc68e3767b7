/*
 * Supplies a camera capture listener for code that must pass a CaptureCallback but needs nothing
 * from it. The class and all seven overrides are final, so it cannot be subclassed to react to
 * events. A caller that needs capture results, failures or sequence ends must supply a different
 * callback.
 */
package io.appmetrica.analytics.impl;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import androidx.annotation.NonNull;

// Capture callback that ignores every event.
public final class EmptyCaptureCallback extends CameraCaptureSession.CaptureCallback {
    @Override
    public final void onCaptureBufferLost(@NonNull CameraCaptureSession cameraCaptureSession, @NonNull CaptureRequest captureRequest, @NonNull Surface surface, long frameNumber) {
    }

    /**
     * The completed result, including its TotalCaptureResult metadata, is dropped here, so no
     * capture outcome is visible through this listener.
     */
    @Override
    public final void onCaptureCompleted(@NonNull CameraCaptureSession cameraCaptureSession, @NonNull CaptureRequest captureRequest, @NonNull TotalCaptureResult totalCaptureResult) {
    }

    /**
     * Failures are dropped too, so a failed capture raises nothing through this callback.
     */
    @Override
    public final void onCaptureFailed(@NonNull CameraCaptureSession cameraCaptureSession, @NonNull CaptureRequest captureRequest, @NonNull CaptureFailure captureFailure) {
    }

    @Override
    public final void onCaptureProgressed(@NonNull CameraCaptureSession cameraCaptureSession, @NonNull CaptureRequest captureRequest, @NonNull CaptureResult captureResult) {
    }

    @Override
    public final void onCaptureSequenceAborted(@NonNull CameraCaptureSession cameraCaptureSession, int sequenceId) {
    }

    @Override
    public final void onCaptureSequenceCompleted(@NonNull CameraCaptureSession cameraCaptureSession, int sequenceId, long frameNumber) {
    }

    @Override
    public final void onCaptureStarted(@NonNull CameraCaptureSession cameraCaptureSession, @NonNull CaptureRequest captureRequest, long timestamp, long frameNumber) {
    }
}
