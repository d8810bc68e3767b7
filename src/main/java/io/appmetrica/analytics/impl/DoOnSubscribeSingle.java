/*
 * Wraps a single-value source so a callback sees the subscription handle before the downstream
 * observer does. subscribeActual hands the source a DoOnSubscribeObserver, which runs the callback
 * on the handle and then forwards the handle, a value or an error downstream. When the callback
 * throws, the observer disposes the handle, sends F90.INSTANCE and the error downstream, and sets
 * a done flag that makes it drop any later value and route any later error to Ns1.b.
 */
package io.appmetrica.analytics.impl;

import io.reactivex.rxjava3.disposables.Disposable;

public final class DoOnSubscribeSingle<T> extends ListUtils<T> {

    public final DispatchingCallback consumer;
    public final mz1 upstream;

    public static final class DoOnSubscribeObserver<T> implements Hz1<T> {

        public final DispatchingCallback consumer;
        public final Hz1<? super T> downstream;
        public boolean done;

        public DoOnSubscribeObserver(Hz1 observer, DispatchingCallback callback) {
            this.downstream = observer;
            this.consumer = callback;
        }

        @Override
        public final void onError(Throwable th) {
            // Once done is set the downstream has already had its one error, so a second one is
            // not sent to it.
            if (!this.done) {
                this.downstream.onError(th);
                return;
            }
            Ns1.b(th);
        }

        @Override
        public final void b(Disposable disposable) {
            Hz1<? super T> observer = this.downstream;
            // The callback runs before the downstream gets any handle, so the downstream never
            // sees the upstream handle when the callback fails.
            try {
                this.consumer.accept(disposable);
            } catch (Throwable th) {
                ColorInterpolator.reportFatal(th);
                // The flag is set before disposing so that signals raised during disposal are
                // already filtered.
                this.done = true;
                disposable.dispose();
                observer.b(F90.INSTANCE);
                observer.onError(th);
                return;
            }
            observer.b(disposable);
        }

        @Override
        public final void onSuccess(T t) {
            // After a callback failure a late value is silently dropped, because the downstream
            // has already ended with an error.
            if (!this.done) {
                this.downstream.onSuccess(t);
            }
        }
    }

    public DoOnSubscribeSingle(mz1 source, DispatchingCallback callback) {
        this.upstream = source;
        this.consumer = callback;
    }

    @Override
    public final void subscribeActual(Hz1<? super T> observer) {
        // Each subscription gets its own observer with a fresh done flag, so one failed
        // subscription does not affect others.
        this.upstream.a(new DoOnSubscribeObserver<>(observer, this.consumer));
    }
}
