/*
 * Lazily creates one process-wide executor backed by a low-priority HandlerThread looper, and
 * offers a static submit that hands a Callable to TaskExecutor and returns the task exposed by its
 * result callback. submit never touches the looper-backed instance, so the two entry points work
 * independently.
 */
package io.appmetrica.analytics.impl;

import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

public final class BackgroundExecutor {
    public static BackgroundExecutor instance;
    public static final Object lock = new Object();
    public final LooperHandler handler;

    public BackgroundExecutor(final Looper looper) {
        this.handler = new LooperHandler(looper);
        Looper.getMainLooper();
    }

    @NonNull
    public static BackgroundExecutor getInstance() {
        // Creation and return both run under lock, so concurrent first calls start only one
        // HandlerThread and all callers get the same instance.
        synchronized (lock) {
            if (BackgroundExecutor.instance == null) {
                // Priority 9 keeps the worker thread below normal priority
                final HandlerThread backgroundHandlerLooper =
                        new HandlerThread("MLHandler", 9);
                backgroundHandlerLooper.start();
                // getLooper on a started HandlerThread waits until that thread has prepared its
                // looper, so the executor is never built with a null looper here.
                final Looper looper = backgroundHandlerLooper.getLooper();
                BackgroundExecutor.instance = new BackgroundExecutor(looper);
            }
            return BackgroundExecutor.instance;
        }
    }

    @NonNull
    public static Task submit(@NonNull final Callable callable) {
        // The callback's task is returned at once; it completes only when TaskRunnable runs the
        // callable on TaskExecutor and reports to the callback.
        final ResultCallback callback = new ResultCallback<>();
        final TaskRunnable taskRunnable = new TaskRunnable(callable, callback);
        TaskExecutor.INSTANCE.execute(taskRunnable);
        return callback.task;
    }

}
