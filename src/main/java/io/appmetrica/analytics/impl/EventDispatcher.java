/*
 * Notifies every StartupListener registered under an event key. Under the store's lock it copies
 * that key's listener collection, then calls each copied listener outside the lock with the given
 * config items and startup state.
 */
package io.appmetrica.analytics.impl;

import java.util.ArrayList;
import java.util.Collection;

public final class EventDispatcher {
    public final CallbackStore callbackStore;

    public EventDispatcher(CallbackStore callbackStore) {
        super();
        this.callbackStore = callbackStore;
    }

    public final void dispatch(String event, ConfigItems configItems, StartupState startupState) {
        ArrayList list;
        synchronized (this.callbackStore.lock) {
            Collection collection = (Collection) this.callbackStore.listenerManager.listeners.get(event);
            // A key with no listeners yields an empty copy, so the loop below then does nothing.
            list = collection == null ? new ArrayList<>() : new ArrayList<>(collection);
        }
        // listeners are notified on a snapshot, outside the lock
        for (StartupListener next : (ArrayList<StartupListener>) list) {
            next.onStartupChanged(configItems, startupState);
        }
    }
}
