/*
 * Scheduler that runs all work on one shared daemon-style thread pool of size one, created at
 * construction. Direct tasks go straight to that executor. Workers schedule onto the same executor
 * and track their tasks so disposing a worker affects only its own work. Rejected submissions are
 * reported and turned into a no-op disposable instead of throwing. Thread priority comes from a
 * system property, clamped once when the class loads.
 */
package io.appmetrica.analytics.impl;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleThreadScheduler extends Scheduler2 {

    /**
     * The name of the system property for setting the thread priority for this Scheduler.
     */
    static final String PRIORITY_KEY = "rx2.single-priority";

    public static final RxThreadFactory threadFactory;
    public static final ScheduledExecutorService SHUTDOWN_EXECUTOR;

    public final AtomicReference<ScheduledExecutorService> executorRef;

    static {
        // Created and shut down at once, so this executor rejects any task submitted to it.
        SHUTDOWN_EXECUTOR = Executors.newScheduledThreadPool(0);
        SHUTDOWN_EXECUTOR.shutdown();

        // Clamps the property into the valid thread-priority range: 15 becomes 10, 0 becomes 1,
        // and an unset property gives 5.
        int priority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, Integer.getInteger(PRIORITY_KEY, Thread.NORM_PRIORITY)));

        threadFactory = new RxThreadFactory("RxSingleScheduler", priority, true);
    }

    public SingleThreadScheduler() {
        executorRef = new AtomicReference<>();
        ScheduledExecutorService exec = Executors.newScheduledThreadPool(1, threadFactory);
        // Track the executor in the shared pool map when that is enabled.
        if (ExecutorPools.enabled && exec instanceof ScheduledThreadPoolExecutor) {
            ScheduledThreadPoolExecutor scheduler = (ScheduledThreadPoolExecutor) exec;
            ExecutorPools.pools.put(scheduler, exec);
        }

        // lazySet is enough because the reference is published before the constructor returns and
        // then only read.
        executorRef.lazySet(exec);
    }

    @Override
    public final Scheduler2.Worker createWorker() {
        // Each worker gets the current executor, so workers created from one scheduler share its
        // single thread.
        return new SingleWorker(executorRef.get());
    }

    @Override
    public final Disposable scheduleTask(Runnable run, long delay, TimeUnit unit) {
        DirectTask s = new DirectTask(run);
        try {
            Future<?> f;
            // A zero or negative delay means run as soon as possible, so the task is submitted
            // instead of scheduled.
            if (delay <= 0L) {
                f = executorRef.get().submit(s);
            } else {
                f = executorRef.get().schedule(s, delay, unit);
            }
            s.setFuture(f);
            return s;
        } catch (RejectedExecutionException ex) {
            ExceptionReporter.report(ex);
            return NoOpDisposable.INSTANCE;
        }
    }

    @Override
    public final Disposable schedulePeriodicTask(Runnable run, long initialDelay, long period, TimeUnit unit) {
        NoOpDisposable empty = NoOpDisposable.INSTANCE;
        // A zero or negative period is not a fixed rate; the task is wrapped with the executor and
        // run once, immediately or after the initial delay.
        if (period <= 0L) {
            ScheduledExecutorService exec = executorRef.get();
            ScheduledRunnableTask periodicWrapper = new ScheduledRunnableTask(run, exec);
            Future<?> f;
            try {
                if (initialDelay <= 0L) {
                    f = exec.submit(periodicWrapper);
                } else {
                    f = exec.schedule(periodicWrapper, initialDelay, unit);
                }
                periodicWrapper.replaceFuture(f);
                return periodicWrapper;
            } catch (RejectedExecutionException ex) {
                ExceptionReporter.report(ex);
                return empty;
            }
        }

        CancellableRunnableTask periodicTask = new CancellableRunnableTask(run);
        try {
            // On a single thread, fixed-rate runs can never overlap; a late run delays the ones
            // after it.
            Future<?> f = executorRef.get().scheduleAtFixedRate(periodicTask, initialDelay, period, unit);
            periodicTask.setFuture(f);
            return periodicTask;
        } catch (RejectedExecutionException ex) {
            ExceptionReporter.report(ex);
            return empty;
        }
    }

    public static final class SingleWorker extends Scheduler2.Worker {

        public final ScheduledExecutorService executor;

        /**
         * Holds every task this worker scheduled, so dispose() can act on all of them together.
         */
        public final PointBuffer tasks;

        public volatile boolean disposed;

        public SingleWorker(ScheduledExecutorService executor) {
            this.executor = executor;
            this.tasks = new PointBuffer(0);
        }

        @Override
        public final Disposable scheduleTask(Runnable run, long delay, TimeUnit unit) {
            // A disposed worker accepts no new work and returns a no-op handle.
            if (disposed) {
                return NoOpDisposable.INSTANCE;
            }

            ScheduledTask smple = new ScheduledTask(run, tasks);

            // The task is tracked before submission so a concurrent dispose can still reach it.
            tasks.add(smple);

            try {
                Future<?> f;
                if (delay <= 0) {
                    f = executor.submit((Callable<Object>) smple);
                } else {
                    f = executor.schedule((Callable<Object>) smple, delay, unit);
                }
                smple.setFuture(f);
            } catch (RejectedExecutionException ex) {
                // A rejection disposes the whole worker, so later calls on it return no-op
                // handles.
                dispose();
                ExceptionReporter.report(ex);
                return NoOpDisposable.INSTANCE;
            }

            return smple;
        }

        @Override
        public final void dispose() {
            // The flag makes repeated dispose calls return after the first one without touching
            // the tasks again.
            if (!disposed) {
                disposed = true;
                tasks.dispose();
            }
        }

        @Override
        public final boolean isDisposed() {
            return disposed;
        }

    }
}
