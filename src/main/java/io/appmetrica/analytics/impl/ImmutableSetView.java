/*
 * Read-only set view that answers membership from a map, and iteration and array copies from a
 * list.
 */
package io.appmetrica.analytics.impl;

import java.util.Iterator;

public final class ImmutableSetView extends BaseImmutableSet {
    public final transient BaseImmutableMap map;
    public final transient BaseImmutableList list;

    public ImmutableSetView(BaseImmutableMap map, BaseImmutableList list) {
        this.map = map;
        this.list = list;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        // An element counts as present only when the map returns a non-null value for it.
        return this.map.get(obj) != null;
    }

    @Override // io.appmetrica.analytics.impl.BaseImmutableSet
    public final int copyIntoArray(Object[] objArr) {
        return this.list.copyIntoArray(objArr);
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        // The view always holds a single element.
        this.map.getClass();
        return 1;
    }
}
