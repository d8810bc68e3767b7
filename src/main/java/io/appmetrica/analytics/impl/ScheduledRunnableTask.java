/*
 * Runs a Runnable over and over on an executor and lets the repetition be stopped through
 * Disposable. Each call runs the task, then resubmits itself and keeps the new future in
 * secondFuture; replaceFuture stores an outside future in firstFuture. dispose swaps both slots to
 * the DISPOSED sentinel and cancels what they held. A future that reaches a slot after dispose is
 * cancelled instead of stored.
 */
package io.appmetrica.analytics.impl;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledRunnableTask implements Callable, Disposable {
    /**
     * Shared sentinel that marks a disposed slot; it is compared by identity and never run.
     */
    public static final FutureTask<Void> DISPOSED = new FutureTask(EmptyActions.EMPTY_RUNNABLE, null);

    public final Object runnable;
    public final AtomicReference<Future<?>> firstFuture;
    public final AtomicReference<Future<?>> secondFuture;
    public final ScheduledExecutorService executor;
    /**
     * Thread currently inside call, or null. Cancels interrupt only when the canceller is some
     * other thread, so the task does not interrupt itself.
     */
    public Thread runnerThread;

    public ScheduledRunnableTask(Runnable runnable, ScheduledExecutorService executor) {
        this.runnable = runnable;
        this.firstFuture = new AtomicReference<>(null);
        this.secondFuture = new AtomicReference<>(null);
        this.executor = executor;
    }

    /**
     * CAS loop: it retries if another thread changed the slot between the read and the write.
     */
    public final void replaceFuture(Future<?> newFuture) {
        for (;;) {
            Future<?> thisFuture = firstFuture.get();

            if (thisFuture == DISPOSED) {
                // interrupt only when cancelled from a thread other than the running one
                newFuture.cancel(runnerThread != Thread.currentThread());
                return;
            }

            if (firstFuture.compareAndSet(thisFuture, newFuture)) {
                return;
            }
        }
    }

    @Override
    public Object call() throws Exception {
        ScheduledRunnableTask.this.runnerThread = Thread.currentThread();
        try {
            ((Runnable) runnable).run();
            // Resubmitting here keeps the cycle going. If run throws, this line is skipped, so an
            // exception ends the repetition.
            Future<?> nextFuture = executor.submit(this);
            for (;;) {
                Future<?> currentSecondFuture = secondFuture.get();
                if (currentSecondFuture == DISPOSED) {
                    // The runner is normally the current thread here, so the new future is
                    // cancelled without an interrupt.
                    nextFuture.cancel(runnerThread != Thread.currentThread());
                    break;
                } else if (secondFuture.compareAndSet(currentSecondFuture, nextFuture)) {
                    break;
                }
            }
            ScheduledRunnableTask.this.runnerThread = null;
        } catch (Throwable e) {
            ScheduledRunnableTask.this.runnerThread = null;
            ExceptionReporter.onError(e);
        }
        return null;
    }

    @Override
    public void dispose() {
        // getAndSet makes dispose idempotent: a second call sees DISPOSED in both slots and
        // cancels nothing.
        Future<?> currentFuture = firstFuture.getAndSet(DISPOSED);
        if (currentFuture != null && currentFuture != DISPOSED) {
            currentFuture.cancel(runnerThread != Thread.currentThread());
        }
        Future<?> currentSecondTask = secondFuture.getAndSet(DISPOSED);

        if (currentSecondTask != null && currentSecondTask != DISPOSED) {
            currentSecondTask.cancel(runnerThread != Thread.currentThread());
        }
    }

    @Override
    public boolean isDisposed() {
        // Only the first slot is checked; dispose sets it to DISPOSED before touching the second.
        return firstFuture.get() == DISPOSED;
    }
}
