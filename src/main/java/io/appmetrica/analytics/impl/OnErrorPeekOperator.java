/*
 * Pass-through operator that lets an error consumer see each error before the subscriber does. k
 * wraps every subscriber in an OnErrorPeekObserver and hands it to a.d. That observer forwards
 * items, completion and errors, and its done flag lets at most one terminal signal reach
 * downstream. A throw in any guarded step is diverted into the error path, and errors that arrive
 * after done go to Ns1.b.
 */
package io.appmetrica.analytics.impl;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class OnErrorPeekOperator<T> extends rq<T, T> {
    public final Pk0.b onSubscribeAction;
    public final jX<? super Throwable> errorConsumer;
    public final Pk0.a onCompleteAction;
    public final Pk0.a onFinallyAction;

    public OnErrorPeekOperator(fZ0 source, jX errorConsumer) {
        super(source);
        this.onSubscribeAction = Pk0.d;
        this.errorConsumer = errorConsumer;
        this.onCompleteAction = Pk0.c;
        // The finally step reuses the completion action object.
        this.onFinallyAction = onCompleteAction;
    }

    @Override
    public final void k(m01<? super T> subscriber) {
        a.d(
                new OnErrorPeekObserver<>(
                        subscriber,
                        onSubscribeAction,
                        errorConsumer,
                        onCompleteAction,
                        onFinallyAction
                )
        );
    }

    public static final class OnErrorPeekObserver<T> implements m01<T>, Disposable {
        public final m01<? super T> downstream;
        public final Pk0.b onSubscribeAction;
        public final jX<? super Throwable> errorConsumer;
        public final Pk0.a onCompleteAction;
        public final Pk0.a onFinallyAction;

        /**
         * Set once by b; dispose and f dereference it, so they must not run before b.
         */
        public Disposable upstream;
        /**
         * After it is set, items and completion are dropped and further errors go to Ns1.b.
         */
        public boolean done;

        public OnErrorPeekObserver(
                m01 downstream,
                Pk0.b onSubscribeAction,
                jX errorConsumer,
                Pk0.a onCompleteAction,
                Pk0.a onFinallyAction) {
            this.downstream = downstream;
            this.onSubscribeAction = onSubscribeAction;
            this.errorConsumer = errorConsumer;
            this.onCompleteAction = onCompleteAction;
            this.onFinallyAction = onFinallyAction;
        }

        @Override
        public void a() {
            if (done) {
                return;
            }
            try {
                onCompleteAction.getClass();
            } catch (Throwable e) {
                ChildFragmentCloser.J(e);
                onError(e);
                return;
            }
            // done is set only after the completion step succeeds, so a failure there still
            // reaches onError as the one terminal signal.
            done = true;
            downstream.a();
            try {
                onFinallyAction.getClass();
            } catch (Throwable e) {
                ChildFragmentCloser.J(e);
                Ns1.b(e);
            }
        }

        @Override
        public void b(Disposable s) {
            // DisposableHelper.validate accepts only the first Disposable, so downstream.b runs
            // once and receives this observer.
            if (DisposableHelper.validate(upstream, s)) {
                upstream = s;
                downstream.b(this);
            }
        }

        @Override
        public void c(T t) {
            if (done) {
                return;
            }
            try {
                // If this guarded step throws, upstream is disposed before the error path so no
                // further items arrive.
                onSubscribeAction.getClass();
            } catch (Throwable e) {
                ChildFragmentCloser.J(e);
                upstream.dispose();
                onError(e);
                return;
            }
            downstream.c(t);
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean f() {
            return upstream.f();
        }

        @Override
        public void onError(Throwable throwable) {
            if (done) {
                Ns1.b(throwable);
                return;
            }
            done = true;
            Throwable catchedErrorConsumer = throwable;
            try {
                errorConsumer.accept(throwable);
            } catch (Throwable androidCrash) {
                ChildFragmentCloser.J(androidCrash);
                // A throwing consumer does not hide the original error: the subscriber gets an RV
                // built from both throwables.
                catchedErrorConsumer = new RV(throwable, androidCrash);
            }
            downstream.onError(catchedErrorConsumer);
            try {
                onFinallyAction.getClass();
            } catch (Throwable androidCrash) {
                ChildFragmentCloser.J(androidCrash);
                Ns1.b(androidCrash);
            }
        }
    }
}
