/*
 * Entry-set view over a MultimapAsMap. Membership is checked against the submap's entry set, and
 * iteration uses an AsMapEntryIterator over the same backing map. Removing an entry deletes that
 * key's value collection from the multimap's underlying map and then empties the detached
 * collection.
 */
package io.appmetrica.analytics.impl;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapEntrySetView extends AbstractEntrySetView {

    public final MultimapAsMap backingMap;

    public MapEntrySetView(MultimapAsMap asMap) {
        super();
        this.backingMap = asMap;
    }

    @Override
    public final boolean contains(Object obj) {
        boolean contained;
        Collection entrySet = this.backingMap.submap.entrySet();
        try {
            contained = entrySet.contains(obj);
        } catch (ClassCastException | NullPointerException th) {
            contained = false;
        }
        return contained;
    }

    @Override
    public final Iterator iterator() {
        return new AsMapEntryIterator(this.backingMap);
    }

    @Override
    public final boolean remove(Object obj) {
        // The membership check comes first, so the cast below runs only on an object the entry set
        // accepted as a member.
        if (!contains(obj)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Objects.requireNonNull(entry);
        Object key = entry.getKey();

        ValueCollectionMap collectionMap = this.backingMap.multimap.map;
        Objects.requireNonNull(collectionMap);
        Object removed = null;
        try {
            // Removal goes by key alone, so the key's whole value collection is taken out.
            removed = collectionMap.remove(key);
        } catch (ClassCastException | NullPointerException th) {
            // Ignore
        }

        Collection collectionRemove = (Collection) removed;
        if (collectionRemove != null) {
            collectionRemove.size();
            // The detached collection is also emptied, so any other reference to it sees no
            // values.
            collectionRemove.clear();
        }
        // Returns true whenever the entry was contained, even if the removal above threw and was
        // ignored.
        return true;
    }
}
