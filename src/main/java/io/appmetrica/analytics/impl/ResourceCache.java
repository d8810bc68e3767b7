/*
 * Shared singleton lookup over a 20-entry SizedCache keyed by string. A null key returns null
 * without touching the cache.
 */
package io.appmetrica.analytics.impl;

public final class ResourceCache {

    public static final ResourceCache instance = new ResourceCache();
    public final SizedCache<String, CacheEntry> cache = new SizedCache<>(20);

    public final CacheEntry get(String key) {
        if (key == null) {
            return null;
        }
        return cache.get(key);
    }
}
