/*
 * Bounded pool of reusable objects guarded by one lock. release adds at the front and acquire
 * takes from the back, so the oldest released object is handed out first. When the pool is full,
 * release evicts that oldest object and closes it if a recycler exists.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;

public class ObjectPool2<T> {
    public final Object lock = new Object();
    public final int maxSize;
    public final ArrayDeque<T> pool;
    public final PlatformAdapter recycler;

    public ObjectPool2(int i, PlatformAdapter platformAdapter) {
        this.maxSize = i;
        this.pool = new ArrayDeque<>(i);
        this.recycler = platformAdapter;
    }

    @NonNull
    public final T acquire() {
        T removeLast;
        synchronized (this.lock) {
            // removeLast throws NoSuchElementException when the pool is empty; checking isEmpty
            // and then calling acquire are two separately locked steps.
            removeLast = this.pool.removeLast();
        }
        return removeLast;
    }

    public void release(@NonNull T t) {
        try {
            T acquire = null;
            synchronized (this.lock) {
                if (this.pool.size() >= this.maxSize) {
                    // acquire locks the same monitor again, which Java monitors allow. Example
                    // with maxSize 2 holding B, A after releasing A then B: releasing C evicts A
                    // and leaves C, B.
                    acquire = acquire();
                }
                this.pool.addFirst(t);
            }
            // The evicted object is closed outside the lock, and only when a recycler was
            // supplied.
            if (this.recycler == null || acquire == null) {
                return;
            }
            ((androidx.camera.core.d) acquire).close();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public final boolean isEmpty() {
        boolean isEmpty;
        synchronized (this.lock) {
            isEmpty = this.pool.isEmpty();
        }
        return isEmpty;
    }

    // Rethrows the throwable as is, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
