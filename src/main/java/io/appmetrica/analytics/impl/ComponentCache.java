/*
 * Holds a map from ComponentKey to ComponentEntry and looks entries up by building a key from a
 * stream response and a number.
 */
package io.appmetrica.analytics.impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ComponentCache {

    public static volatile ComponentCache sInstance = null;

    public final Map<ComponentKey, ComponentEntry> entries;

    /**
     * EMPTY is backed by an immutable empty map, so findEntry on it always returns null.
     */
    public static final ComponentCache EMPTY = new ComponentCache(0);

    public ComponentCache() {
        entries = new HashMap<>();
    }

    public ComponentCache(final int empty) {
        this.entries = Collections.emptyMap();
    }

    public final ComponentEntry findEntry(final StreamResponse response, final int number) {
        // A new key is built on each call, so the lookup relies on ComponentKey's equals and
        // hashCode.
        final ComponentKey key = new ComponentKey(response, number);
        return entries.get(key);
    }
}
