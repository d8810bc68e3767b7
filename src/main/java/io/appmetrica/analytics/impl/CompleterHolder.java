/*
 * Pairs an input source and an output sink with two async results made in the constructor, each
 * from a small indexed task handed this holder, plus public flags and completers that the tasks
 * and callers share. complete() finishes the output result once; cancel() sets the closed flag
 * after a thread check.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

public final class CompleterHolder {
    public final InputSource inputSource;
    public final OutputSink outputSink;
    public final AsyncResultFactory.AsyncResult sourceFuture;
    public final AsyncResultFactory.AsyncResult outputFuture;
    public PendingRequest pendingRequest;
    public boolean cancelled = false;
    public boolean closed = false;
    public AsyncResultFactory.FutureCompleter<Void> completer;
    public AsyncResultFactory.FutureCompleter<Void> resultCompleter;

    public CompleterHolder(@NonNull InputSource inputSource, @NonNull OutputSink outputSink) {
        this.inputSource = inputSource;
        this.outputSink = outputSink;
        // The source and sink fields are assigned first, so the tasks given this holder can
        // already read them while their async results are created.
        this.sourceFuture = AsyncResultFactory.create(new SearchTextDebounce(1, this));
        this.outputFuture = AsyncResultFactory.create(new IndexedResolver(0, this));
    }

    public final void complete() {
        // If the output future is already done, the state check fails before resultCompleter is
        // touched; resultCompleter must be assigned elsewhere first, as this class never sets it.
        TaskResultMapper.checkState("The callback can only complete once.", !this.outputFuture.future.isDone());
        this.resultCompleter.set(null);
    }

    public final void cancel() {
        ThreadChecks.checkThread();
        // A holder that is already cancelled or closed is left unchanged.
        if (!this.cancelled && !this.closed) {
            this.closed = true;
        }
    }
}
