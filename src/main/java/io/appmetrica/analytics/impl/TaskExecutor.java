/*
 * Single-instance Executor that posts each runnable to the shared background executor's handler
 * instead of running it on the caller's thread.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public enum TaskExecutor implements Executor {
    INSTANCE;

    @Override // java.util.concurrent.Executor
    public final void execute(@NonNull Runnable runnable) {
        BackgroundExecutor.getInstance().handler.post(runnable);
    }
}
