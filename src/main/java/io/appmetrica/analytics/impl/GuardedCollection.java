/*
 * Wraps a collection so that every operation except iterator() runs inside a try-with-resources on
 * lock.a() and forwards to the wrapped queue. The resource is closed on return or exception. The
 * forwarding code casts this to GuardedQueue and the wrapped collection to Queue, so instances
 * must be GuardedQueue subclasses wrapping a Queue.
 */
package io.appmetrica.analytics.impl;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Queue;

public class GuardedCollection<E> implements Collection<E>, Serializable {

    private static final long serialVersionUID = 2412805092710877986L;
    /**
     * The wrapped collection; it must also implement Queue, since every forwarding method casts
     * it.
     */
    public final AbstractCollection<E> queue;
    /**
     * Created per instance, so two wrappers around the same collection each use their own.
     */
    public final io.sentry.util.a lock;

    public GuardedCollection(final AbstractCollection<E> queue) {
        this.queue = queue;
        this.lock = new io.sentry.util.a();
    }

    @Override
    public final boolean add(final E e) {
        // The result mirrors the wrapped queue's add; the resource is closed only after that
        // result is computed.
        try (final io.sentry.util.a.a_2 lock = this.lock.a()) {
            return ((Queue) ((GuardedQueue) this).queue).add(e);
        }
    }

    @Override
    public final boolean remove(final Object o) {
        try (final io.sentry.util.a.a_2 lock = this.lock.a()) {
            return ((Queue) ((GuardedQueue) this).queue).remove(o);
        }
    }

    @Override
    public final boolean addAll(final Collection<? extends E> c) {
        try (final io.sentry.util.a.a_2 lock = this.lock.a()) {
            return ((Queue) ((GuardedQueue) this).queue).addAll(c);
        }
    }

    @Override
    public final boolean removeAll(final Collection<?> c) {
        try (final io.sentry.util.a.a_2 lock = this.lock.a()) {
            return ((Queue) ((GuardedQueue) this).queue).removeAll(c);
        }
    }

    @Override
    public final boolean retainAll(final Collection<?> c) {
        try (final io.sentry.util.a.a_2 lock = this.lock.a()) {
            return ((Queue) ((GuardedQueue) this).queue).retainAll(c);
        }
    }

    @Override
    public final void clear() {
        try (final io.sentry.util.a.a_2 lock = this.lock.a()) {
            ((Queue) ((GuardedQueue) this).queue).clear();
        }
    }

    @Override
    public final int size() {
        try (final io.sentry.util.a.a_2 lock = this.lock.a()) {
            return ((Queue) ((GuardedQueue) this).queue).size();
        }
    }

    @Override
    public final boolean isEmpty() {
        try (final io.sentry.util.a.a_2 lock = this.lock.a()) {
            return ((Queue) ((GuardedQueue) this).queue).isEmpty();
        }
    }

    @Override
    public final boolean contains(final Object o) {
        try (final io.sentry.util.a.a_2 lock = this.lock.a()) {
            return ((Queue) ((GuardedQueue) this).queue).contains(o);
        }
    }

    @Override
    public final boolean containsAll(final Collection<?> c) {
        try (final io.sentry.util.a.a_2 lock = this.lock.a()) {
            return ((Queue) ((GuardedQueue) this).queue).containsAll(c);
        }
    }

    @Override
    public final String toString() {
        try (final io.sentry.util.a.a_2 lock = this.lock.a()) {
            return ((Queue) ((GuardedQueue) this).queue).toString();
        }
    }

    /**
     * The array is built inside the guarded block, so it is one snapshot that later changes to the
     * queue do not alter.
     */
    @Override
    public final Object[] toArray() {
        try (final io.sentry.util.a.a_2 lock = this.lock.a()) {
            return ((Queue) ((GuardedQueue) this).queue).toArray();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <T> T[] toArray(final T[] a) {
        try (final io.sentry.util.a.a_2 lock = this.lock.a()) {
            return (T[]) ((Queue) ((GuardedQueue) this).queue).toArray(a);
        }
    }

    @Override
    public final Iterator<E> iterator() {
        // Not guarded by the lock: getting an iterator while another thread is modifying the underlying collection can cause exceptions.
        return ((Queue) ((GuardedQueue) this).queue).iterator();
    }
}
