/*
 * Runs a wrapped Runnable while recording the current thread in runner and clearing it afterwards.
 * When the action throws, the task is moved to CANCELLED and the throwable is passed to
 * ExceptionReporter instead of being rethrown.
 */
package io.appmetrica.analytics.impl;

public final class CancellableRunnableTask extends FutureTaskBase implements Runnable {
    private static final long serialVersionUID = 1811839108042568751L;

    public CancellableRunnableTask(final Runnable action) {
        super(action);
    }

    @Override
    public final void run() {
        runner = Thread.currentThread();
        try {
            runnable.run();
            runner = null;
        } catch (Throwable ex) {
            runner = null;
            lazySet(CANCELLED);
            ExceptionReporter.onError(ex);
        }
    }
}
