/*
 * Responds to finished work by queueing a SchedulerTask on the task executor. The task receives
 * the stored schedulers, configuration and database together with the finished work's generational
 * id.
 */
package io.appmetrica.analytics.impl;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class WorkExecutionListener implements ExecutionListener {
    public final TaskExecutor taskExecutor;
    public final List schedulers;
    public final androidx.work.a configuration;
    public final WorkDatabase workDatabase;

    public WorkExecutionListener(TaskExecutor executor, List list, androidx.work.a aVar, WorkDatabase workDatabase) {
        this.taskExecutor = executor;
        this.schedulers = list;
        this.configuration = aVar;
        this.workDatabase = workDatabase;
    }

    /**
     * Only the id is taken from the call, and the task gets a constant 1 as its last argument. The
     * stored taskExecutor must be a WorkTaskExecutor, or the cast fails with ClassCastException.
     */
    @Override
    public final void onExecuted(WorkGenerationalId workGenerationalId, boolean z) {
        final WorkDatabase workDatabase = this.workDatabase;
        final List list = this.schedulers;
        final androidx.work.a aVar = this.configuration;
        ((WorkTaskExecutor) taskExecutor).execute(new SchedulerTask(list, workGenerationalId, aVar, workDatabase, 1));
    }
}
