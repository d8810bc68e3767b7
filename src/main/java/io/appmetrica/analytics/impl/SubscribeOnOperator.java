/*
 * Operator that subscribes to its upstream source on a scheduler worker. The subscribeActual
 * method creates a worker, hands the downstream a SubscribeOnSubscriber as its subscription, and
 * schedules that subscriber on the worker. The subscriber's run method records the worker thread
 * and subscribes to the source from there. Requests made before the upstream subscription arrives
 * are held in a counter and flushed in onSubscribe. The completion and error signals are forwarded
 * downstream and then dispose the worker.
 */
package io.appmetrica.analytics.impl;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnOperator<T> extends UpstreamFlowable<T, T> {
    public final Scheduler2 scheduler;
    public final boolean eagerSubscribe;

    public SubscribeOnOperator(UpstreamFlowable upstream, Scheduler2 scheduler) {
        super(upstream);
        this.scheduler = scheduler;
        // Fixed to true here, so the subscriber's requestOnCurrentThread is false and requests
        // from other threads go through the worker.
        this.eagerSubscribe = true;
    }

    @Override
    public final void subscribeActual(SubscriberSink subscriber) {
        Scheduler2.Worker worker = this.scheduler.createWorker();
        SubscribeOnSubscriber subscribeOnSubscriber = new SubscribeOnSubscriber(subscriber, worker, this.source, this.eagerSubscribe);
        // The downstream gets its subscription before the worker runs, so it can request or cancel
        // early; early requests are buffered.
        subscriber.onSubscribe(subscribeOnSubscriber);
        worker.schedule(subscribeOnSubscriber);
    }

    /**
     * The AtomicReference value is the thread that ran run(), which requestUpstream compares
     * against the current thread.
     */
    public static final class SubscribeOnSubscriber<T> extends AtomicReference<Thread> implements SubscriberSink<T>, UpstreamSubscription, Runnable {
        private static final long serialVersionUID = 8094547886072529208L;
        public final SubscriberSink downstream;
        public final Scheduler2.Worker worker;
        public final AtomicReference<UpstreamSubscription> subscription;
        public final AtomicLong requested;
        public final boolean requestOnCurrentThread;
        public SourcePublisher<T> source;

        public SubscribeOnSubscriber(SubscriberSink downstream, Scheduler2.Worker worker, SourcePublisher<T> source, boolean z) {
            super();
            this.downstream = downstream;
            this.worker = worker;
            this.source = source;
            this.subscription = new AtomicReference<>();
            this.requested = new AtomicLong();
            this.requestOnCurrentThread = !z;
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
            this.worker.dispose();
        }

        @Override
        public final void onNext(T obj) {
            this.downstream.onNext(obj);
        }

        @Override
        public final void cancel() {
            SubscriptionHelpers.cancel(this.subscription);
            this.worker.dispose();
        }

        @Override
        public final void request(long j) {
            if (SubscriptionHelpers.validate(j)) {
                AtomicReference<UpstreamSubscription> atomicReference = this.subscription;
                UpstreamSubscription upstream = atomicReference.get();
                if (upstream != null) {
                    requestUpstream(j, upstream);
                    return;
                }
                // No upstream yet: keep the amount until one arrives
                AtomicLong atomicLong = this.requested;
                // Adding first and then re-reading the subscription covers a race with
                // onSubscribe. For example, request(5) sees no upstream, onSubscribe then sets it
                // and drains 0, this add stores 5, and the re-read finds the upstream and forwards
                // 5. Because getAndSet(0) is used on both sides, the amount is sent once.
                RequestCounters.add(atomicLong, j);
                UpstreamSubscription lateUpstream = atomicReference.get();
                if (lateUpstream != null) {
                    long andSet = atomicLong.getAndSet(0L);
                    if (andSet != 0) {
                        requestUpstream(andSet, lateUpstream);
                    }
                }
            }
        }

        @Override
        public final void onSubscribe(UpstreamSubscription upstream) {
            // Only the first upstream that setOnce accepts drains the buffered amount.
            if (SubscriptionHelpers.setOnce(this.subscription, upstream)) {
                long andSet = this.requested.getAndSet(0L);
                if (andSet != 0) {
                    requestUpstream(andSet, upstream);
                }
            }
        }

        public final void requestUpstream(long j, UpstreamSubscription upstream) {
            // The call is made directly when not eager or when already on the worker thread;
            // otherwise it is scheduled as a RequestTask so upstream.request runs on the worker.
            if (this.requestOnCurrentThread || Thread.currentThread() == get()) {
                upstream.request(j);
                return;
            }
            RequestTask task = new RequestTask(j, upstream);
            this.worker.schedule(task);
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
            this.worker.dispose();
        }

        @Override
        public final void run() {
            // The thread is recorded before subscribing, so requests issued while subscribe runs
            // are made directly on this thread.
            lazySet(Thread.currentThread());
            SourcePublisher<T> publisher = this.source;
            // The source field is cleared before subscribing, so the reference is dropped after
            // the single subscription.
            this.source = null;
            publisher.subscribe(this);
        }

        /**
         * Carries one request amount and its subscription, so the request can be replayed on the
         * worker.
         */
        public static final class RequestTask implements Runnable {
            public final UpstreamSubscription subscription;
            public final long amount;

            public RequestTask(long j, UpstreamSubscription upstream) {
                this.subscription = upstream;
                this.amount = j;
            }

            @Override
            public final void run() {
                this.subscription.request(this.amount);
            }
        }
    }
}
