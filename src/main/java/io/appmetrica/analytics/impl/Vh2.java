/*
 * Read-only list view over the entries of an Xh2, with size equal to that map's count h.
 */
package io.appmetrica.analytics.impl;

import java.util.AbstractMap;
import java.util.Objects;

public final class Vh2 extends jg2 {

    public final Xh2 f;

    public Vh2(Xh2 map) {
        super(2);
        this.f = map;
    }

    // Keys and values are stored interleaved in a single array
    @Override
    public final Object get(int i) {
        Xh2 map = this.f;
        // The index is checked against h first. Entry 1 reads key g[2] and value g[3]; a null in
        // either slot throws NullPointerException.
        nM2.a(i, map.h);
        int index = i + i;
        Object[] keysAndValues = map.g;
        Object key = keysAndValues[index];
        Objects.requireNonNull(key);
        Object value = keysAndValues[index + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final int size() {
        return this.f.h;
    }
}
