/*
 * Keyed store of context values with three attachment slots and a listener. Every read and write
 * of the values map runs inside a try-with-resources block opened on the lock field. put stores
 * values as given. get returns a value only when it matches the requested class, accepting boxed
 * values for primitive classes. clear drops every entry except those whose key has the "sentry:"
 * prefix.
 */
package io.appmetrica.analytics.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class ContextData {
    /**
     * Maps primitive type names to their wrapper classes, so get can match a boxed value against a
     * primitive Class such as int.class.
     */
    public static final @NotNull HashMap<String, Class<?>> PRIMITIVE_TYPES;

    public ContextAttachment first;

    public final @NotNull ArrayList order;

    public io.sentry.j listener;

    public final @NotNull io.sentry.util.a lock;
    public final @NotNull HashMap<String, Object> values;

    public ContextAttachment second;

    public ContextAttachment third;

    public ContextData() {
        this.first = null;
        this.second = null;
        this.third = null;
        this.listener = null;
        this.values = new HashMap<>();
        this.order = new ArrayList<>();
        this.lock = new io.sentry.util.a();
    }

    static {
        HashMap<String, Class<?>> hashMap = new HashMap<>();
        PRIMITIVE_TYPES = hashMap;
        hashMap.put("boolean", Boolean.class);
        hashMap.put("char", Character.class);
        hashMap.put("byte", Byte.class);
        hashMap.put("short", Short.class);
        hashMap.put("int", Integer.class);
        hashMap.put("long", Long.class);
        hashMap.put("float", Float.class);
        hashMap.put("double", Double.class);
    }

    // Removes every entry except the ones whose key starts with "sentry:"
    public final void clear() {
        // Entries are removed through the iterator, which avoids ConcurrentModificationException
        // while the map is walked; an entry with a null key fails the prefix check and is removed
        // as well.
        try (io.sentry.util.a.a_2 scopesLock = this.lock.a()) {
            Iterator<Map.Entry<String, Object>> it = this.values.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Object> next = it.next();
                if (next.getKey() != null && next.getKey().startsWith("sentry:")) {
                    continue;
                }
                it.remove();
            }
        }
    }

    public final Object get(@NotNull Class cls, @NotNull String str) {
        try (io.sentry.util.a.a_2 scopesLock = this.lock.a()) {
            Map<String, Object> map = this.values;
            Object t = map.get(str);
            // isInstance is false for null, so a missing key goes on to the primitive branch and
            // ends up returning null.
            if (cls.isInstance(t)) {
                return t;
            } else {
                // Example: get(int.class, "n") with an Integer stored under "n" fails the direct
                // check, the canonical name "int" maps to Integer.class, and the Integer is
                // returned.
                Class<?> cls2 = PRIMITIVE_TYPES.get(cls.getCanonicalName());
                if (t == null || !cls.isPrimitive() || cls2 == null) {
                    return null;
                }
                if (!cls2.isInstance(t)) {
                    return null;
                }
            }
            return t;
        }
    }

    public final void put(@NotNull String str, Object obj) {
        try (io.sentry.util.a.a_2 scopesLock = this.lock.a()) {
            this.values.put(str, obj);
        }
    }
}
