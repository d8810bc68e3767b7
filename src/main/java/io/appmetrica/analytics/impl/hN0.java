/*
 * gN0 map-field operations on fN0 maps. They cover merging, clearing and reporting flag a,
 * creating empty maps from fN0.b, and summing serialized sizes from hU.s0 tag sizes and dN0 entry
 * sizes.
 */
package io.appmetrica.analytics.impl;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public final class hN0 implements gN0 {
    @Override
    public final fN0 a(Object target, Object source) {
        // An empty source returns target as it is. Otherwise, a target whose a is false is
        // replaced by target.k(), and i() is called on the result before putAll.
        fN0 result = (fN0) target;
        AbstractMap other = (fN0) source;
        if (!other.isEmpty()) {
            if (!result.a) {
                result = result.k();
            }
            result.i();
            if (!other.isEmpty()) {
                result.putAll(other);
            }
        }
        return result;
    }

    @Override
    public final Object b(Object map) {
        ((fN0) map).a = false;
        return map;
    }

    @Override
    public final dN0.a<?, ?> c(Object entry) {
        return ((dN0) entry).a;
    }

    @Override
    public final fN0 d() {
        // Each call derives a fresh map through fN0.b.k().
        return fN0.b.k();
    }

    @Override
    public final fN0 e(Object map) {
        return (fN0) map;
    }

    @Override
    public final int f(int fieldNumber, Object map, Object entry) {
        fN0 fields = (fN0) map;
        dN0 entryType = (dN0) entry;
        int size = 0;
        if (!fields.isEmpty()) {
            // For each entry, the tag size and dN0.a entry size are folded into size through LB.k.
            // An empty map gives 0.
            for (Map.Entry item : (Set<Map.Entry>) fields.entrySet()) {
                Object key = item.getKey();
                Object value = item.getValue();
                entryType.getClass();
                int tagSize = hU.s0(fieldNumber);
                int entrySize = dN0.a(entryType.a, key, value);
                size = LB.k(entrySize, entrySize, tagSize, size);
            }
        }
        return size;
    }

    @Override
    public final boolean g(Object map) {
        // Reports true exactly when b has cleared flag a.
        return !((fN0) map).a;
    }

    @Override
    public final fN0 h(Object map) {
        return (fN0) map;
    }
}
