/*
 * Runs submitted tasks by posting them to a Handler's message queue.
 */
package io.appmetrica.analytics.impl;

import android.os.Handler;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {

    public final Handler handler;

    public HandlerExecutor(@NonNull Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(@NonNull Runnable runnable) {
        // A null task throws NullPointerException here rather than inside post.
        runnable.getClass();
        // post returns false when the handler's looper is quitting, so the task is rejected with
        // an exception instead of being silently dropped.
        if (!this.handler.post(runnable)) {
            throw new RejectedExecutionException(this.handler + " is shutting down");
        }
    }
}
