/*
 * Resolver that defers work to a DeferredTaskRunner: the delay and retry count fixed at
 * construction are packed, together with the completer supplied later, into a DeferredTaskRequest.
 */
package io.appmetrica.analytics.impl;

public final class DeferredTaskCallback implements AsyncResultFactory.Resolver {

    public final DeferredTaskRunner runner;
    public final int delay;
    public final int retries;

    public DeferredTaskCallback(DeferredTaskRunner deferredTaskRunner, int i, int i2) {
        this.runner = deferredTaskRunner;
        this.delay = i;
        this.retries = i2;
    }

    @Override // io.appmetrica.analytics.impl.AsyncResultFactory.Resolver
    public final Object attachCompleter(AsyncResultFactory.Completer completer) {
        DeferredTaskRunner deferredTaskRunner = this.runner;
        DeferredTaskRequest request = new DeferredTaskRequest(this.delay, this.retries, completer);
        // Submits two callbacks to the runner: one is bound to the runner and the new request, and
        // the other is bound only to the completer.
        deferredTaskRunner.submit(new com.appsflyer.internal.B(9, deferredTaskRunner, request), new com.appsflyer.a(4, completer));
        return "";
    }
}
