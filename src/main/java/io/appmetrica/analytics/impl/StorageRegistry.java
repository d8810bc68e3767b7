/*
 * Keeps one process-wide registry that lazily creates and caches a KeyedStorage per key.
 * getInstance builds the registry with double-checked locking on the class. getStorage creates
 * each storage with the same pattern, locked on the registry, so concurrent callers asking for one
 * key get the same object.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

public final class StorageRegistry {

    public final Context context;
    /**
     * Volatile, so a thread that reads a non-null instance without locking also sees its fields
     * initialized.
     */
    public static volatile StorageRegistry instance;
    public final ConcurrentHashMap storages = new ConcurrentHashMap();

    public StorageRegistry(Context context) {
        this.context = context;
    }

    public static StorageRegistry getInstance(Context context) {
        // Only the first call's context is kept; later contexts are ignored once the instance
        // exists.
        if (instance == null) {
            synchronized (StorageRegistry.class) {
                if (instance == null) {
                    instance = new StorageRegistry(context);
                }
            }
        }
        return instance;
    }

    public final KeyedStorage getStorage(String classNameToOwn) {
        // The second check under the lock stops two threads from both creating a storage for the
        // same key. ConcurrentHashMap rejects a null key with NullPointerException.
        if (!storages.containsKey(classNameToOwn)) {
            synchronized (this) {
                if (!storages.containsKey(classNameToOwn)) {
                    storages.put(classNameToOwn, new KeyedStorage(context, classNameToOwn));
                }
            }
        }
        return (KeyedStorage) storages.get(classNameToOwn);
    }
}
