/*
 * Runs submitted tasks on a fixed pool of two threads made by CameraAudioThreadFactory; execute
 * forwards each task to that pool, which queues tasks while both threads are busy.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CameraAudioExecutor implements Executor {
    public static volatile CameraAudioExecutor instance;
    public final ExecutorService executorService = Executors.newFixedThreadPool(2, new CameraAudioThreadFactory());

    @Override // java.util.concurrent.Executor
    public void execute(@NonNull Runnable runnable) {
        this.executorService.execute(runnable);
    }
}
