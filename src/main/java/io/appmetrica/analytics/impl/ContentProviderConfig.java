/*
 * Caches key/value settings read from one content-provider Uri and keeps at most one instance per
 * Uri in a shared static map. getInstance creates an instance on the first request for a Uri. The
 * constructor registers a content observer for that exact Uri, and clearInstances unregisters
 * every observer and empties the map. loadValues fills cachedValues once under a lock, and lookup
 * reads single keys from that cache.
 */
package io.appmetrica.analytics.impl;

import android.content.ContentResolver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Binder;
import android.os.StrictMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class ContentProviderConfig implements ConfigSource {

    /**
     * Keyed by Uri and guarded by the ContentProviderConfig class monitor, which getInstance and
     * the static synchronized clearInstances both take.
     */
    public static final IndexedMap sInstances = new IndexedMap();

    public static final String[] PROJECTION = {"key", "value"};

    /**
     * Volatile so that the unlocked first read in loadValues sees a map published by another
     * thread; null means nothing is loaded yet.
     */
    public volatile Map<String, String> cachedValues;

    public final ContentChangeObserver contentObserver = new ContentChangeObserver(this);

    public final Object lock = new Object();

    public final ArrayList listeners = new ArrayList();

    public final ContentResolver resolver;

    public final Uri uri;

    public final Runnable changeCallback;

    public ContentProviderConfig(ContentResolver contentResolver, Uri uri, Runnable runnable) {
        // Both getClass calls throw NullPointerException on a null resolver or Uri before any
        // field is stored.
        contentResolver.getClass();
        uri.getClass();
        this.resolver = contentResolver;
        this.uri = uri;
        this.changeCallback = runnable;
        // Passing false limits notifications to this exact Uri and excludes its descendants.
        contentResolver.registerContentObserver(uri, false, this.contentObserver);
    }

    public static ContentProviderConfig getInstance(ContentResolver contentResolver, Uri uri, Runnable runnable) {
        ContentProviderConfig configContentLdr;
        synchronized (ContentProviderConfig.class) {
            IndexedMap instances = sInstances;
            configContentLdr = (ContentProviderConfig) instances.get(uri);
            // If the constructor throws SecurityException while registering the observer, nothing
            // is stored and the method returns null, so callers have to handle a null result.
            try {
                if (configContentLdr == null) {
                    configContentLdr = new ContentProviderConfig(contentResolver, uri, runnable);
                    instances.put(uri, configContentLdr);
                }
            } catch (SecurityException e) {
                // the provider is not accessible to this caller
            }
        }
        return configContentLdr;
    }

    public static synchronized void clearInstances() {
        // Observers are unregistered before the map is cleared, so no dropped instance keeps
        // receiving change notifications.
        for (ContentProviderConfig config : (Iterable<ContentProviderConfig>) (Iterable) sInstances.values()) {
            config.resolver.unregisterContentObserver(config.contentObserver);
        }
        sInstances.clear();
    }

    public final Map<String, String> loadValues() {
        Map<String, String> map = this.cachedValues;
        if (map == null) {
            synchronized (this.lock) {
                map = this.cachedValues;
                // The second check under the lock stops two threads that both saw null from each
                // running the load.
                if (map == null) {
                    // Disk reads are allowed on this thread while loading, and the finally block
                    // restores the saved policy.
                    StrictMode.ThreadPolicy threadPolicyAllowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        DeferredCall query = new DeferredCall(5);
                        query.target = this;
                        Object result;
                        try {
                            result = query.call();
                        } catch (SecurityException e) {
                            // retry with the caller's identity cleared
                            long token = Binder.clearCallingIdentity();
                            try {
                                result = query.call();
                            } finally {
                                Binder.restoreCallingIdentity(token);
                            }
                        }
                        map = (Map) result;
                    } catch (SecurityException | SQLiteException | IllegalStateException e) {
                        io.sentry.android.core.G.l("ConfigurationContentLdr",
                                "Unable to query ContentProvider, using default values", e);
                        // A failed load caches an empty map, so later calls return it without
                        // trying again.
                        map = Collections.emptyMap();
                    } finally {
                        StrictMode.setThreadPolicy(threadPolicyAllowThreadDiskReads);
                    }
                    // If the call returned null, null is stored and the next loadValues call loads
                    // again; in the meantime the return line still hands back an empty map.
                    this.cachedValues = map;
                }
            }
        }
        return map != null ? map : Collections.emptyMap();
    }

    @Override // io.appmetrica.analytics.impl.ConfigSource
    public final Object lookup(String str) {
        // Returns null for a key that is absent from the loaded map.
        return (String) loadValues().get(str);
    }
}
