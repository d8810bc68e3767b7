/*
 * Runs tasks on a wrapped ExecutorService, first wrapping each one so any Exception it throws is
 * logged under the Executor tag and swallowed rather than reaching the worker thread.
 */
package io.appmetrica.analytics.impl;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorWrapper implements Executor {
    public static final class LoggingRunnable implements Runnable {
        public final Runnable task;

        public LoggingRunnable(Runnable runnable) {
            this.task = runnable;
        }

        @Override
        public final void run() {
            try {
                this.task.run();
            } catch (Exception e2) {
                AppLog.error("Executor", "Background execution failure.", e2);
            }
        }
    }

    public final ExecutorService delegate;

    public ExecutorWrapper(ExecutorService executorService) {
        this.delegate = executorService;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.delegate.execute(new LoggingRunnable(runnable));
    }
}
