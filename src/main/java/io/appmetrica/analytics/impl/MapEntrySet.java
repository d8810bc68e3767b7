/*
 * Presents a MapStore as a set of map entries, so every set operation reads or writes the backing
 * store directly. An entry counts as a member when the store maps its key to an equal value.
 * Iteration is handed to MapEntryIterator.
 */
package io.appmetrica.analytics.impl;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapEntrySet extends AbstractSet {

    public final MapStore backingMap;

    public MapEntrySet(final MapStore backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public final boolean add(final Object object) {
        final Map.Entry entry = (Map.Entry) object;
        // An entry whose key already maps to a different value is not contained, so add still
        // returns true and replaces that value through put.
        if (!this.contains(entry)) {
            // Keys must be Comparable; any other key type throws ClassCastException here.
            final Comparable key = (Comparable) entry.getKey();
            final Object value = entry.getValue();

            this.backingMap.put(key, value);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean contains(final Object object) {
        final Map.Entry entry = (Map.Entry) object;

        final Object key = entry.getKey();
        final Object localValue = this.backingMap.get(key);
        final Object value = entry.getValue();

        // The comparison allows nulls: an entry with a null value matches when get returns null,
        // which also covers a key the store lacks.
        return localValue == value || localValue != null && localValue.equals(value);
    }

    @Override
    public Iterator iterator() {
        return new MapEntryIterator(this.backingMap);
    }

    @Override
    public final boolean remove(final Object object) {

        final Map.Entry entry = (Map.Entry) object;
        // Removal needs the value to match as well, so an entry with the right key but a different
        // value is left in place.
        if (this.contains(entry)) {
            this.backingMap.remove(entry.getKey());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }
}
