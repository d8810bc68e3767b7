/*
 * Handles completion of a surface update for the video capture controller. A failure is logged
 * unless it is a cancellation. A success moves the controller's source state to streaming or
 * non-streaming, but only while this callback's stream is still current and the source is not
 * inactive.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

import java.util.concurrent.CancellationException;

public final class SurfaceUpdateCallback implements AsyncCallback {
    public final VideoCaptureController owner;
    public final AsyncResultFactory.AsyncResult expectedStream;
    public final boolean streaming;

    public SurfaceUpdateCallback(VideoCaptureController controller, AsyncResultFactory.AsyncResult v, boolean streaming) {
        this.owner = controller;
        this.expectedStream = v;
        this.streaming = streaming;
    }

    @Override // io.appmetrica.analytics.impl.AsyncCallback
    public final void onFailure(@NonNull Throwable th) {
        // Cancellations are dropped silently; every other failure is logged under the VideoCapture
        // tag.
        if (!(th instanceof CancellationException)) {
            AppLogger.error("VideoCapture", "Surface update completed with unexpected exception", th);
        }
    }

    @Override // io.appmetrica.analytics.impl.AsyncCallback
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        VideoCaptureController controller = this.owner;
        AsyncResultFactory.AsyncResult asyncResult = controller.currentStream;
        // Reference comparison: a success from an earlier stream does nothing once a newer stream
        // is current.
        if (this.expectedStream != asyncResult) {
            return;
        }
        VideoSourceOutput.State state = controller.sourceState;
        VideoSourceOutput.State inactive = VideoSourceOutput.State.INACTIVE;
        // A late success never brings an inactive source back to an active state.
        if (state == inactive) {
            return;
        }
        VideoSourceOutput.State newState = this.streaming ? VideoSourceOutput.State.ACTIVE_STREAMING : VideoSourceOutput.State.ACTIVE_NON_STREAMING;
        // An unchanged state sends no update, so the output is not notified twice.
        if (newState == state) {
            return;
        }
        // The field is updated before the output is told, so the controller already holds the new
        // state during that call.
        controller.sourceState = newState;
        controller.getOutput().updateSourceState(newState);
    }
}
