/*
 * Lazily creates one shared InstanceHolder; synchronization stops two concurrent callers from each
 * creating one.
 */
package io.appmetrica.analytics.impl;

public final class InstanceHolder {
    public static InstanceHolder instance;

    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new InstanceHolder();
        }
    }
}
