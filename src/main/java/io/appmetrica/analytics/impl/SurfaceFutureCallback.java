/*
 * Forwards the outcome of a surface future into a completer. A successful surface chains the
 * pending future into the completer. A cancellation fails the completer with a labeled exception,
 * and any other failure completes it with null.
 */
package io.appmetrica.analytics.impl;

import android.view.Surface;

import androidx.annotation.NonNull;

import java.util.concurrent.CancellationException;

public final class SurfaceFutureCallback implements FutureCallback {
    public final PendingFuture future;
    public final AsyncResultFactory.FutureCompleter completer;
    public final String message;

    public SurfaceFutureCallback(PendingFuture pendingFuture, AsyncResultFactory.FutureCompleter futureCompleter, String str) {
        this.future = pendingFuture;
        this.completer = futureCompleter;
        this.message = str;
    }

    @Override
    public final void onFailure(@NonNull Throwable th) {
        if (th instanceof CancellationException) {
            // For example, a message of "Preview surface" gives the text "Preview surface
            // cancelled.", and the original cancellation is kept as the cause.
            String text = CommonHelpers.appendAndBuild(this.message, " cancelled.", new StringBuilder());
            VideoConfig.CancelledException exception = new VideoConfig.CancelledException(text, th);
            AsyncResultFactory.FutureCompleter futureCompleter = this.completer;
            TaskResultMapper.checkState(null, futureCompleter.setException(exception));
            return;
        }
        // A non-cancellation failure is not passed on as an exception; the completer only receives
        // a null value.
        this.completer.set(null);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The surface value is not used; success only links the stored future to the completer.
        Surface surface = (Surface) obj;
        FutureChains.propagate(this.future, this.completer);
    }
}
