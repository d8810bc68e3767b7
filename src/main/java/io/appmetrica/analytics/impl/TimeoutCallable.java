/*
 * When called, fails the completer with a TimeoutException whose message names the pending future
 * and the timeout, as in "Future[...] is not done within 5000 ms.".
 */
package io.appmetrica.analytics.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

public final class TimeoutCallable implements Callable {

    public final CallbackToFutureAdapter.Completer completer;
    public final ListenableFuture future;
    public final long timeoutMillis;

    public TimeoutCallable(CallbackToFutureAdapter.Completer futureCompleter, ListenableFuture pendingFuture, long j) {
        this.completer = futureCompleter;
        this.future = pendingFuture;
        this.timeoutMillis = j;
    }

    @Override
    public final Object call() {
        StringBuilder sb = new StringBuilder("Future[");
        sb.append(this.future);
        sb.append("] is not done within ");
        sb.append(this.timeoutMillis);
        sb.append(" ms.");
        TimeoutException exception = new TimeoutException(sb.toString());
        // setException returns false and leaves the future unchanged if it already completed; that
        // boolean is what call returns.
        return this.completer.setException(exception);
    }
}
