/*
 * Emits a Long counter from 0 upward to one subscriber, first after delay c and then every period
 * d in unit e, driven by scheduler b. Subscribing creates an inner a, hands it to the subscriber
 * and then schedules its run. The subscriber's requests set the AtomicLong that run reads before
 * each emission. cancel disposes the scheduled task held in the shared reference c.
 */
package io.appmetrica.analytics.impl;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class Vh0 extends Ph0<Long> {
    public final Lt1 b;
    public final long c;
    public final long d;
    public final TimeUnit e;

    public static final class a extends AtomicLong implements VD1, Runnable {
        private static final long serialVersionUID = -2809475196591179431L;

        public final ei0 a;

        public long b;
        public final AtomicReference<Disposable> c = new AtomicReference<>();

        public a(ei0 subscriber) {
            this.a = subscriber;
        }

        @Override
        public final void d(long n) {
            // n is passed to v62.a only when XD1.c accepts it.
            if (XD1.c(n)) {
                v62.a(this, n);
            }
        }

        @Override
        public final void cancel() {
            DisposableHelper.dispose(c);
        }

        // Emits the next counter value, failing when no downstream request is outstanding
        @Override
        public final void run() {
            // After cancel the task does nothing. With no request left it sends one error and
            // disposes the task, so later ticks stop too.
            AtomicReference<Disposable> reference = c;
            if (reference.get() != DisposableHelper.DISPOSED) {
                long requested = get();
                ei0 subscriber = this.a;
                if (requested != 0) {
                    long value = b;
                    b = value + 1;
                    subscriber.c(Long.valueOf(value));
                    v62.e(this, 1L);
                    return;
                }
                StringBuilder sb = new StringBuilder("Can't deliver value ");
                subscriber.onError(new ZS0(Fs.j(b, " due to lack of requests", sb)));
                DisposableHelper.dispose(reference);
            }
        }
    }

    public Vh0(long initialDelay, long period, TimeUnit unit, Lt1 scheduler) {
        this.c = initialDelay;
        this.d = period;
        this.e = unit;
        this.b = scheduler;
    }

    @Override
    public final void c(ei0 subscriber) {
        a subscription = new a(subscriber);
        // The subscriber gets the subscription before anything is scheduled, so it can request
        // before the first tick; a tick that arrives before any request ends in the error path.
        subscriber.e(subscription);
        Lt1 scheduler = this.b;
        if (scheduler instanceof GJ1) {
            ((GJ1) scheduler).getClass();
            Lt1.c worker = new GJ1.c();
            AtomicReference<Disposable> reference = subscription.c;
            // The worker is stored before scheduling so that cancel disposes it. If cancel has
            // already run, setOnce disposes the worker at once.
            DisposableHelper.setOnce(reference, worker);
            TimeUnit unit = this.e;
            worker.d(subscription, this.c, this.d, unit);
            return;
        }
        TimeUnit unit = this.e;
        Disposable task = scheduler.d(subscription, this.c, this.d, unit);
        DisposableHelper.setOnce(subscription.c, task);
    }
}
