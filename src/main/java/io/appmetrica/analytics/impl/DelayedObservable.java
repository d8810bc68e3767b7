/*
 * Emits no items and completes each subscriber once a delay has passed on the given scheduler.
 * Subscribing hands the observer a DelayedEmitter first, then schedules that same emitter and
 * stores the scheduled task's Disposable inside it, so disposing the emitter reaches the pending
 * completion.
 */
package io.appmetrica.analytics.impl;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class DelayedObservable extends Observable {

    public final long delay;
    public final TimeUnit unit;
    public final Scheduler2 scheduler;

    public DelayedObservable(long delay, TimeUnit timeUnit, Scheduler2 scheduler2) {
        this.delay = delay;
        this.unit = timeUnit;
        this.scheduler = scheduler2;
    }

    @Override // io.appmetrica.analytics.impl.Observable
    public final void subscribeActual(Observer2 observer2) {
        DelayedEmitter delayedEmitter = new DelayedEmitter(observer2);
        // onSubscribe comes before scheduling so the observer already holds its dispose handle
        // when onComplete fires, even with a zero delay.
        observer2.onSubscribe(delayedEmitter);
        Disposable disposableC = this.scheduler.scheduleDirect(delayedEmitter, this.delay, this.unit);
        // Stores the scheduler's handle in the emitter's own reference, which dispose and
        // isDisposed then act on.
        DisposableHelper.replace(delayedEmitter, disposableC);
    }

    /**
     * Each subscription gets its own emitter, which is both the scheduled Runnable and the
     * AtomicReference holding the scheduled task's Disposable.
     */
    public static final class DelayedEmitter extends AtomicReference<Disposable> implements Disposable, Runnable {
        private static final long serialVersionUID = 3167244060586201109L;

        public final Object downstream;

        public DelayedEmitter(Observer2 observer2) {
            this.downstream = observer2;
        }

        @Override // io.appmetrica.analytics.impl.Disposable
        public final void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override // io.appmetrica.analytics.impl.Disposable
        public final boolean isDisposed() {
            // Disposed state is read from the held reference, not from a separate flag.
            return DisposableHelper.isDisposed(get());
        }

        @Override // java.lang.Runnable
        public final void run() {
            ((Observer2) this.downstream).onComplete();
        }
    }
}
