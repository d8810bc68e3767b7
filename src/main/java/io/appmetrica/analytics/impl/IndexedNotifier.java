/*
 * Runnable that, when run, asks its tracker's cache to update the stored index. The cache is read
 * at run time, not at construction, and a missing cache makes the run do nothing.
 */
package io.appmetrica.analytics.impl;

public final class IndexedNotifier implements Runnable {
    public final StatusTracking.Tracker indexedStatusTracker;
    public final int triggerIndex;

    public IndexedNotifier(StatusTracking.Tracker tracker, int index) {
        this.indexedStatusTracker = tracker;
        this.triggerIndex = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TypedValues.TypedValueCache cache = this.indexedStatusTracker.cache;
        if (cache != null) {
            cache.update(this.triggerIndex);
        }
    }
}
