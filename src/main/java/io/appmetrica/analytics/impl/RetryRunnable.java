/*
 * When run, submits a RetryAttempt to the executor with the attempt number raised by one, carrying
 * the same delay, context, completer, policy and executor. It does not wait itself; the delay is
 * only passed along.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;

import java.util.concurrent.Executor;

public final class RetryRunnable implements Runnable {

    public final RetryPolicy policy;

    public final Executor executor;

    public final long delay;

    public final int attempt;
    public final Context context;

    public final AsyncResultFactory.FutureCompleter listener;

    public RetryRunnable(final int attempt, long delay, final Context context,
                         final AsyncResultFactory.FutureCompleter listener,
                         final RetryPolicy policy,
                         final Executor executor) {

        this.policy = policy;
        this.executor = executor;
        this.delay = delay;
        this.attempt = attempt;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void run() {

        // E.g. attempt 2 submits attempt 3.
        int nextAttempt = this.attempt + 1;
        AsyncResultFactory.FutureCompleter listener = this.listener;
        RetryPolicy policy = this.policy;
        policy.getClass();

        this.executor
            .execute(new RetryAttempt(nextAttempt, this.delay, this.context, listener, policy, this.executor));
    }
}
