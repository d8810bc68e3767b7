/*
 * Runnable that creates the shared storage in StorageRegistry.state if it is absent and hands it
 * to the callbacks queued for it. Creating, delivering and clearing all happen under the state's
 * lock.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;

import java.util.ArrayList;

public final class StorageInitTask implements Runnable {

    public final Context context;

    public StorageInitTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        StorageState state = StorageRegistry.state;
        Context appContext = context;
        synchronized (state) {
            // A run that finds storage already set does nothing, so the storage is created at most
            // once per state object.
            if (state.storage == null) {
                state.storage = DefaultSchedulers.DEFAULT.createStorage(appContext, "");
                for (ResultCallback2 callback : (ArrayList<ResultCallback2>) state.callbacks) {
                    // Each queued callback receives the same newly created storage, in list order.
                    callback.accept(state.storage);
                }
                // Clearing after delivery keeps the delivered callbacks from being called a second
                // time.
                state.callbacks.clear();
            }
        }
    }
}
