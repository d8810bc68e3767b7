/*
 * Shared set operations for the entry-set view of a multimap's map form. Each concrete method
 * casts this to MapEntrySetView and works on its backingMap, so only that subclass can use them.
 * Clear and emptiness go to the backing map, and size goes to its submap. The removeAll and
 * retainAll methods first try a bulk path. If that path throws UnsupportedOperationException,
 * removeAll removes entries one at a time and retainAll retains matching keys on the multimap's
 * key set.
 */
package io.appmetrica.analytics.impl;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public abstract class AbstractEntrySetView extends AbstractSetView {
    @Override
    public final void clear() {
        ((MapEntrySetView) this).backingMap.clear();
    }

    @Override
    public abstract boolean contains(Object obj);

    @Override
    public final boolean isEmpty() {
        return ((MapEntrySetView) this).backingMap.isEmpty();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        try {
            if (collection == null) {
                throw null;
            }
            // A null collection raises NullPointerException before this call is reached.
            return UtilityHelper.removeAll(this, (Collection) collection);
        } catch (UnsupportedOperationException e) {
            // Fallback path that removes each element on its own; the result is true if any single
            // remove changed the set, so a duplicate element simply returns false the second time.
            Iterator iterator = collection.iterator();
            boolean changed = false;
            while (iterator.hasNext()) {
                changed |= remove(iterator.next());
            }
            return changed;
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        try {
            if (collection != null) {
                return super.retainAll((Collection) collection);
            }
            throw null;
        } catch (UnsupportedOperationException e) {
            // Capacity for a hash set that holds the collection without resizing
            int size = collection.size();
            // Example sizes: 2 gives 3, 10 gives ceil(10 / 0.75) = 14, and anything from 2^30 up
            // gives Integer.MAX_VALUE; a negative size is rejected with IllegalArgumentException.
            if (size < 3) {
                if (size < 0) {
                    throw new IllegalArgumentException(PlatformAdapter.concatIntString(size, "expectedSize cannot be negative but was: "));
                }
                size++;
            } else if (size < 1073741824) {
                size = (int) Math.ceil(size / 0.75d);
            } else {
                size = Integer.MAX_VALUE;
            }
            HashSet hashSet = new HashSet(size);
            for (Object obj : collection) {
                // Only entries that this set contains count, and only their keys are kept.
                if (contains(obj) && (obj instanceof Map.Entry)) {
                    hashSet.add(((Map.Entry) obj).getKey());
                }
            }
            // Retaining on the multimap's key set drops every key not collected above, together
            // with its values.
            return ((AbstractSetView) ((MapEntrySetView) this).backingMap.multimap.keySet()).retainAll(hashSet);
        }
    }

    @Override
    public final int size() {
        return ((MapEntrySetView) this).backingMap.submap.size();
    }
}
