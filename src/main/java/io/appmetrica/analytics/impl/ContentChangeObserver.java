/*
 * Reacts to content changes for a config store. It first clears the cached values and runs the
 * change callback under the store's lock, then, under the store's own monitor, calls
 * onConfigChanged on each registered listener in list order.
 */
package io.appmetrica.analytics.impl;

import android.database.ContentObserver;

import java.util.ArrayList;

public final class ContentChangeObserver extends ContentObserver {

    public final ContentProviderConfig store;

    public ContentChangeObserver(ContentProviderConfig contentProviderConfig) {
        // With a null handler, onChange runs directly on whichever thread dispatches the change.
        super(null);
        this.store = contentProviderConfig;
    }

    @Override
    public final void onChange(boolean selfChange) {
        ContentProviderConfig contentProviderConfig = this.store;
        synchronized (contentProviderConfig.lock) {
            // The cache is nulled before the callback runs, so the callback cannot see the old
            // cached values.
            contentProviderConfig.cachedValues = null;
            contentProviderConfig.changeCallback.run();
        }
        synchronized (contentProviderConfig) {
            ArrayList arrayList = (ArrayList) contentProviderConfig.listeners;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ((ConfigChangeListener) arrayList.get(i)).onConfigChanged();
            }
        }
    }
}
