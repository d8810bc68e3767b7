/*
 * A Runnable for an EncoderSurface whose mode selects one of two timeout reactions. Mode 0 marks
 * the surface as timed out and, if it was already ready to stop, stops its encoder and finishes
 * the stop. Any other mode logs that the source stayed streaming and, when the device has the
 * deactivate-encoder-surface quirk, notifies UploadJob that the source stopped.
 */
package io.appmetrica.analytics.impl;

import androidx.camera.video.internal.compat.quirk.DeactivateEncoderSurfaceBeforeStopEncoderQuirk;

public final class RecorderTimeoutTask implements Runnable {
    public final int mode;

    public final EncoderSurface recorder;

    public RecorderTimeoutTask(EncoderSurface encoderSurface, int mode) {
        this.mode = mode;
        this.recorder = encoderSurface;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                EncoderSurface encoderSurface = this.recorder;
                // timedOut is set whether or not the stop happens now; the encoder is stopped here
                // only when readyToStop is already true.
                encoderSurface.timedOut = true;
                if (encoderSurface.readyToStop) {
                    encoderSurface.encoder.stop();
                    encoderSurface.finishStop();
                }
                break;
            default:
                EncoderSurface surface = this.recorder;
                AppLogger.debug("Recorder", "The source didn't become non-streaming before timeout. Waited 1000ms");
                // A non-null registry entry means the quirk applies to this device; without it the
                // timeout is only logged.
                if (DeviceQuirkRegistry.quirks.get(DeactivateEncoderSurfaceBeforeStopEncoderQuirk.class) != null) {
                    UploadJob.notifySourceStopped(surface);
                }
                break;
        }
    }
}
