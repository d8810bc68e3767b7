/*
 * Hands foreground updates for a work item to a background task queue. setForeground wraps a
 * ForegroundUpdateTask, which carries this updater, the work UUID, the foreground details and the
 * context, in an EncoderCompleter named "setForegroundAsync" that runs on the queue's background
 * executor. It returns the AsyncResult built from that completer. The constructor keeps the runner
 * and the queue and takes workSpecDao from the WorkDatabase.
 */
package io.appmetrica.analytics.impl;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.impl.WorkDatabase;

import java.util.UUID;

public final class WorkForegroundUpdater {
    static {
        AbstractLogger.createTag("WMFgUpdater");
    }

    public final ForegroundRunner taskExecutor;
    public final TaskQueue progressUpdater;
    public final WorkRecordDao workSpecDao;

    @SuppressLint({"LambdaLast"})
    public WorkForegroundUpdater(@NonNull WorkDatabase workDatabase, @NonNull ForegroundRunner foregroundRunner, @NonNull TaskQueue taskQueue) {
        this.taskExecutor = foregroundRunner;
        this.progressUpdater = taskQueue;
        this.workSpecDao = workDatabase.X();
    }

    @NonNull
    public final AsyncResultFactory.AsyncResult setForeground(@NonNull Context context, @NonNull UUID uuid, @NonNull ForegroundDetails foregroundDetails) {
        TaskQueue taskQueue = this.progressUpdater;
        ForegroundUpdateTask updateTask = new ForegroundUpdateTask(this, uuid, foregroundDetails, context);
        return AsyncResultFactory.create(new EncoderCompleter(taskQueue.backgroundExecutor, "setForegroundAsync", updateTask));
    }
}
