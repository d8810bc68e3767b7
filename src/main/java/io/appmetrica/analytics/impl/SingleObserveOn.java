/*
 * Moves delivery of a single-value source's result onto a scheduler. subscribeActual wraps the
 * downstream observer in ObserveOnObserver. That observer stores the value or error and schedules
 * itself, and its run then forwards the outcome. The downstream therefore sees the result on the
 * scheduler's thread rather than the source's.
 */
package io.appmetrica.analytics.impl;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleObserveOn<T> extends UserSource<T> {
    public SingleObserveOn(UserSource onSubscribe, Scheduler2 scheduler) {
        this.source = onSubscribe;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(ValueObserver<? super T> _observer) {
        source.subscribe(new ObserveOnObserver(_observer, scheduler));
    }

    /**
     * Doubles as its own Disposable holder. The reference holds the upstream disposable at first,
     * then the scheduled delivery task.
     */
    public static final class ObserveOnObserver<T> extends AtomicReference<Disposable>
            implements ValueObserver<T>, Disposable, Runnable {

        private static final long serialVersionUID = 3528003840217436037L;

        public final ValueObserver<? super T> downstream;

        public final Scheduler2 scheduler;

        public T value;

        public Throwable error;

        public ObserveOnObserver(ValueObserver<? super T> actual, Scheduler2 scheduler) {
            this.downstream = actual;
            this.scheduler = scheduler;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // setOnce accepts only the first disposable, so the downstream is told of the
            // subscription only once.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public final boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public final void onSuccess(T value) {
            this.value = value;
            // Replacing the upstream disposable with the scheduled task's disposable lets dispose
            // cancel a delivery that has not yet run.
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public final void onError(Throwable e) {
            error = e;
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public final void run() {
            // The error is checked first; a success with a null value still goes to onSuccess.
            Throwable ex = error;
            if (ex != null) {
                downstream.onError(ex);
            } else {
                downstream.onSuccess(value);
            }
        }
    }

    public final UserSource source;
    public final Scheduler2 scheduler;
}
