/*
 * Joins a list of pending futures into one future whose value is the list of their results, kept
 * in input order. The constructor creates the combined future, fills a results slot for each input
 * and attaches an indexed listener to every input so each can report into its own slot. An atomic
 * counter starts at the number of inputs. An empty input list completes at once with an empty
 * list. Cancelling, waiting and status checks all go through the combined future, and cancel also
 * reaches each input.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class CombinedFuture<V> implements PendingFuture {
    /**
     * When true, get() stops waiting on the remaining inputs at the first input that fails.
     */
    public final boolean allMustSucceed;
    public AsyncResultFactory.FutureCompleter<List<V>> completer;
    public ArrayList futures;
    @NonNull
    public final AsyncResultFactory.AsyncResult future;
    @NonNull
    public final AtomicInteger remaining;
    public ArrayList results;

    public CombinedFuture(@NonNull ArrayList futures, boolean allMustSucceed, @NonNull ListenerExecutor executor) {
        this.futures = futures;
        // Capacity only; the slots are added as nulls below so listeners can set by index whatever
        // order inputs finish in.
        this.results = new ArrayList(futures.size());
        this.allMustSucceed = allMustSucceed;
        this.remaining = new AtomicInteger(futures.size());
        this.future = AsyncResultFactory.create(new CombinedFutureResolver(this));
        // Registered on the combined future itself with a direct executor, before any input
        // listener is attached.
        addListener(new ObjectRunnable(1, this), SystemHelper.directExecutor());
        if (this.futures.isEmpty()) {
            // A copy is handed over so the completed value does not share the internal results
            // list.
            this.completer.set(new ArrayList(this.results));
            return;
        }
        for (int i = 0; i < this.futures.size(); i++) {
            this.results.add(null);
        }
        for (int i2 = 0; i2 < this.futures.size(); i2++) {
            PendingFuture pendingFuture = (PendingFuture) this.futures.get(i2);
            // The index travels with the listener, so input 2 always reports into slot 2.
            pendingFuture.addListener(new IndexedTaskRunnable(i2, 1, this, pendingFuture), executor);
        }
    }

    @Override // io.appmetrica.analytics.impl.PendingFuture
    public final void addListener(@NonNull Runnable runnable, @NonNull Executor executor) {
        this.future.delegate.addListener(runnable, executor);
    }

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean z) {
        ArrayList arrayList = this.futures;
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((Future) it.next()).cancel(z);
            }
        }
        return this.future.cancel(z);
    }

    @Override // java.util.concurrent.Future
    public final Object get(long j, @NonNull TimeUnit timeUnit) throws ExecutionException, InterruptedException,
            TimeoutException {
        return (List) this.future.delegate.get(j, timeUnit);
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return this.future.delegate.isDone();
    }

    @Override // java.util.concurrent.Future
    public final Object get() throws ExecutionException, InterruptedException {
        ArrayList arrayList = this.futures;
        // Before blocking on the combined result, each unfinished input is waited on in order so
        // failures show up in a fixed sequence.
        if (arrayList != null && !isDone()) {
            Iterator it = arrayList.iterator();
            loop0: while (true) {
                while (it.hasNext()) {
                    Future future = (Future) it.next();
                    while (!future.isDone()) {
                        try {
                            future.get();
                        } catch (Error e) {
                            throw e;
                        } catch (InterruptedException e2) {
                            throw e2;
                        } catch (Throwable th) {
                            // Failures other than Error and InterruptedException are swallowed
                            // here; the combined future reports the outcome when it is read below.
                            if (this.allMustSucceed) {
                                break loop0;
                            }
                        }
                    }
                }
                break;
            }
        }
        return (List) this.future.delegate.get();
    }
}
