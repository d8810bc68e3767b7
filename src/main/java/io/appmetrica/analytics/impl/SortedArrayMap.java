/*
 * A map that keeps up to maxSize entries in a sorted list searched by binary search and puts any
 * further entries into a TreeMap overflow. When the list is full, putEntry evicts its last entry
 * into the overflow, and removeAt pulls the overflow's smallest entry back into the list. As a
 * result, every overflow key stays greater than every list key, and lookups check the list first.
 * After makeImmutable, put, remove and clear throw UnsupportedOperationException through
 * ensureMutable. Keys must be Comparable.
 */
package io.appmetrica.analytics.impl;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class SortedArrayMap extends AbstractMap {
    public static final int UNDEFINED = 0;
    public final int maxSize;
    public List entries;
    public Map overflow;
    public Map descendingOverflow;
    public boolean immutable;
    public volatile EntrySetView entrySetView;

    public SortedArrayMap(int maxSize) {
        this.maxSize = maxSize;
        // Shared empty placeholders avoid any allocation until the first put; putEntry and
        // getOverflowMap replace them when needed.
        this.entries = Collections.emptyList();
        this.overflow = Collections.emptyMap();
        this.descendingOverflow = Collections.emptyMap();
    }

    public void makeImmutable() {
        if (!this.immutable) {
            Map map = this.overflow;
            // Only the overflow maps are wrapped; the entries list depends on ensureMutable to
            // reject changes.
            this.overflow = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
            Map map2 = this.descendingOverflow;
            this.descendingOverflow = map2.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map2);
            this.immutable = true;
        }
    }

    public final Object putEntry(Comparable comparable, Object value) {
        ensureMutable();
        int binarySearch = binarySearch(comparable);
        if (binarySearch >= 0) {
            return ((ArrayEntry) this.entries.get(binarySearch)).setValue(value);
        }
        ensureMutable();
        // The list is allocated lazily at full capacity, replacing the immutable empty placeholder
        // when the first entry is added.
        if (this.entries.isEmpty() && !(this.entries instanceof ArrayList)) {
            this.entries = new ArrayList(this.maxSize);
        }
        int index = -(binarySearch + 1);
        // Example with maxSize 2 and list [1, 3]. Putting 5 gives insertion point 2, which is not
        // below maxSize, so 5 goes to the overflow. Putting 2 gives insertion point 1, so the full
        // list evicts 3 into the overflow and becomes [1, 2]. A key already in the overflow also
        // lands here, so its value is replaced.
        if (index >= this.maxSize) {
            return getOverflowMap().put(comparable, value);
        }
        if (this.entries.size() == this.maxSize) {
            ArrayEntry arrayEntry = (ArrayEntry) this.entries.remove(this.maxSize - 1);
            getOverflowMap().put(arrayEntry.key, arrayEntry.value);
        }
        this.entries.add(index, new ArrayEntry(this, comparable, value));
        return null;
    }

    // Returns the index of the key, or -(insertionPoint + 1) when it is absent.
    public final int binarySearch(Comparable comparable) {
        int low = 0;
        int high = this.entries.size() - 1;
        if (high >= 0) {
            // The last key is checked first, so keys arriving in ascending order skip the loop: a
            // larger key returns -(size + 1) straight away.
            int compareTo = comparable.compareTo(((ArrayEntry) this.entries.get(high)).key);
            if (compareTo > 0) {
                return -(high + 2);
            }
            if (compareTo == 0) {
                return high;
            }
        }
        int mid = 0;
        while (low <= high) {
            mid = (low + high) / 2;
            int compareTo2 = comparable.compareTo(((ArrayEntry) this.entries.get(mid)).key);
            if (compareTo2 < 0) {
                high = mid - 1;
            } else if (compareTo2 <= 0) {
                return mid;
            } else {
                low = mid + 1;
            }
        }
        return -(low + 1);
    }

    @Override
    public final void clear() {
        ensureMutable();
        if (!this.entries.isEmpty()) {
            this.entries.clear();
        }
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        Comparable comparable = (Comparable) obj;
        return binarySearch(comparable) >= 0 || this.overflow.containsKey(comparable);
    }

    @Override
    public final Set entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new EntrySetView(this);
        }
        return this.entrySetView;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortedArrayMap)) {
            return super.equals(obj);
        }
        SortedArrayMap sortedArrayMap = (SortedArrayMap) obj;
        int size = size();
        if (size != sortedArrayMap.size()) {
            return false;
        }
        int arraySize = this.entries.size();
        if (arraySize != sortedArrayMap.entries.size()) {
            // Lists of different lengths can still hold the same mappings, for example in maps
            // built with different maxSize values, so this compares whole entry sets instead.
            return entrySet().equals(sortedArrayMap.entrySet());
        }
        // With equal list lengths, the sorted lists are compared position by position; the
        // overflows are compared only when entries remain beyond the list.
        for (int index = 0; index < arraySize; index++) {
            if (!((Entry) this.entries.get(index)).equals((Entry) sortedArrayMap.entries.get(index))) {
                return false;
            }
        }
        if (arraySize != size) {
            return this.overflow.equals(sortedArrayMap.overflow);
        }
        return true;
    }

    public final void ensureMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int binarySearch = binarySearch(comparable);
        if (binarySearch >= 0) {
            return ((ArrayEntry) this.entries.get(binarySearch)).value;
        }
        return this.overflow.get(comparable);
    }

    @Override
    public final int hashCode() {
        int size = this.entries.size();
        int hash = 0;
        for (int index = 0; index < size; index++) {
            hash += ((ArrayEntry) this.entries.get(index)).hashCode();
        }
        return this.overflow.size() > 0 ? hash + this.overflow.hashCode() : hash;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        return putEntry((Comparable) obj, obj2);
    }

    @Override
    public final Object remove(Object obj) {
        ensureMutable();
        Comparable comparable = (Comparable) obj;
        int binarySearch = binarySearch(comparable);
        // A key found in the list goes through removeAt so the overflow can refill the list.
        // Otherwise the overflow is consulted only when it has entries.
        return binarySearch >= 0 ? removeAt(binarySearch) : this.overflow.isEmpty() ? null : this.overflow.remove(comparable);
    }

    @Override
    public final int size() {
        int size = this.entries.size();
        return this.overflow.size() + size;
    }

    public final SortedMap getOverflowMap() {
        ensureMutable();
        // The first overflow write swaps the empty placeholder for a TreeMap and sets
        // descendingOverflow to its reverse view, so both reflect the same entries.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflow = treeMap;
            this.descendingOverflow = treeMap.descendingMap();
        }
        return (SortedMap) this.overflow;
    }

    public final Object removeAt(int index) {
        ensureMutable();
        Object obj = ((ArrayEntry) this.entries.remove(index)).value;
        if (!this.overflow.isEmpty()) {
            // The overflow's first entry has its smallest key, which is larger than every list
            // key. Appending it at the end keeps the list sorted and full while the overflow still
            // has entries.
            Iterator it = getOverflowMap().entrySet().iterator();
            Entry entry = (Entry) it.next();
            this.entries.add(new ArrayEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            it.remove();
        }
        return obj;
    }
}
