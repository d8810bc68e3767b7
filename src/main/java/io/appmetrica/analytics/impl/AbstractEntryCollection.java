/*
 * Lazily creates and caches two views over the map held by the MapBackedEntryCollection subclass:
 * a key-set view and a map view. Equality, hashing and the string form are all routed through the
 * cached map view, so every subclass must also extend MapBackedEntryCollection.
 */
package io.appmetrica.analytics.impl;

import java.util.Map;
import java.util.Set;

public abstract class AbstractEntryCollection implements KeyedMultiCollection {
    /**
     * Created on the first keySet call and reused afterwards; transient, so it is not serialized
     * and is rebuilt after deserialization.
     */
    public transient KeySetView keySetView;
    public transient MapView mapView;

    @Override
    public final Set keySet() {
        KeySetView keySetView = this.keySetView;
        if (keySetView != null) {
            return keySetView;
        }
        // Every subclass is assumed to be a MapBackedEntryCollection; any other subclass fails
        // here with ClassCastException.
        MapBackedEntryCollection collection = (MapBackedEntryCollection) this;
        KeySetView created = new KeySetView(collection.map);
        this.keySetView = created;
        return created;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Any KeyedMultiCollection with an equal map view counts as equal, whatever its concrete
        // class.
        return object instanceof KeyedMultiCollection ? asMap().equals(((KeyedMultiCollection) object).asMap()) : false;
    }

    @Override
    public final Map asMap() {
        MapView mapView = this.mapView;
        if (mapView != null) {
            return mapView;
        }
        MapBackedEntryCollection collection = (MapBackedEntryCollection) this;
        MapView created = new MapView(collection, collection.map);
        this.mapView = created;
        return created;
    }

    @Override
    public final int hashCode() {
        // Hashing uses the map view's backing map rather than the view object itself.
        return ((MapView) asMap()).backing.hashCode();
    }

    @Override
    public final String toString() {
        return ((MapView) asMap()).backing.toString();
    }
}
