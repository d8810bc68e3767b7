/*
 * Wraps a downstream Subscriber so that its onNext, onError and onComplete signals are delivered
 * one at a time, even when they are called from several threads. The first caller to claim the
 * emitting flag delivers directly. Callers that arrive meanwhile append to a chunked queue, which
 * the emitting thread drains after each direct onNext. terminated stops further signals after
 * completion or error. request and cancel go straight to the upstream subscription stored in
 * onSubscribe.
 */
package io.appmetrica.analytics.impl;

public final class SerializedSubscriber<T> implements Subscriber<T>, Subscription {
    public final Subscriber downstream;

    public Subscription upstream;

    /**
     * True while one thread owns delivery to downstream; read and written only under this object's
     * monitor.
     */
    public boolean emitting;

    /**
     * Signals that arrived while another thread was emitting; null whenever nothing is pending.
     */
    public ChunkedList<Object> queue;

    /**
     * Volatile so the lock-free checks at the top of each signal method see termination. The same
     * check repeated under the lock settles any race.
     */
    public volatile boolean terminated;

    public SerializedSubscriber(Subscriber subscriber) {
        this.downstream = subscriber;
    }

    @Override
    public final void cancel() {
        // cancel and request both assume onSubscribe has already stored upstream.
        this.upstream.cancel();
    }

    @Override
    public final void onComplete() {
        if (this.terminated) {
            return;
        }
        synchronized (this) {
            if (this.terminated) {
                return;
            }
            // Another thread is delivering, so completion is queued and delivered later by that
            // thread's drain loop.
            if (this.emitting) {
                ChunkedList chunkedList = this.queue;
                if (chunkedList == null) {
                    chunkedList = new ChunkedList();
                    this.queue = chunkedList;
                }
                chunkedList.add(NotificationLite.COMPLETE);
                return;
            }
            // Setting both flags under the lock means no other signal can start delivering once
            // completion is committed.
            this.terminated = true;
            this.emitting = true;
        }
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable throwable) {
        boolean error = true;
        // Once terminated, a late error is sent to ExceptionReporter instead of downstream.
        if (this.terminated) {
            ExceptionReporter.report(throwable);
            return;
        }
        synchronized (this) {
            if (!this.terminated) {
                if (this.emitting) {
                    // terminated is set before queuing, so any signal arriving after this error is
                    // dropped.
                    this.terminated = true;
                    ChunkedList chunkedList = this.queue;
                    if (chunkedList == null) {
                        chunkedList = new ChunkedList();
                        this.queue = chunkedList;
                    }
                    Object errorNotification = new NotificationLite.ErrorNotification(throwable);
                    chunkedList.head[0] = errorNotification;
                    return;
                }
                this.terminated = true;
                this.emitting = true;
                error = false;
            }
        }
        // error stays true only when the locked check found the subscriber already terminated.
        // That throwable is reported instead of being delivered a second time.
        if (error) {
            ExceptionReporter.report(throwable);
        } else {
            this.downstream.onError(throwable);
        }
    }

    @Override
    public final void onNext(T t) {
        if (this.terminated) {
            return;
        }
        // A null item is rejected: upstream is cancelled and a NullPointerException is sent
        // through onError.
        if (t == null) {
            this.upstream.cancel();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (this.terminated) {
                return;
            }
            if (this.emitting) {
                ChunkedList chunkedList = this.queue;
                if (chunkedList == null) {
                    chunkedList = new ChunkedList();
                    this.queue = chunkedList;
                }
                chunkedList.add(t);
                return;
            }
            this.emitting = true;
        }
        // Delivery happens outside the lock, so downstream callbacks never run while this monitor
        // is held.
        this.downstream.onNext(t);
        // Draining repeats until a locked check finds no queue. Only then is emitting cleared, so
        // a signal queued during delivery is never left behind.
        while (true) {
            ChunkedList pending;
            synchronized (this) {
                pending = this.queue;
                if (pending == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            Subscriber s = this.downstream;
            // Each chunk holds items in slots 0 to 3 and a link to the next chunk in slot 4. With
            // six queued items, the second chunk's slot 2 is null and ends its scan.
            for (Object[] chunk = pending.head; chunk != null; chunk = (Object[]) chunk[4]) {
                for (int i = 0; i < 4; i++) {
                    Object item = chunk[i];
                    if (item == null) {
                        break;
                    } else if (item != NotificationLite.COMPLETE) {
                        if (item instanceof NotificationLite.ErrorNotification) {
                            s.onError(((NotificationLite.ErrorNotification) item).error);
                            return;
                        } else if (item instanceof NotificationLite.NullMarker) {
                            s.onSubscribe(null);
                        } else {
                            s.onNext(item);
                        }
                    } else {
                        // Completion, like an error, ends draining without clearing emitting, so
                        // later signals are only queued and never delivered.
                        s.onComplete();
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // Only a subscription that SubscriptionHelper.setOnce accepts is stored, and this wrapper
        // is then handed downstream as the downstream's Subscription.
        if (SubscriptionHelper.setOnce(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void request(long n) {
        this.upstream.request(n);
    }
}
