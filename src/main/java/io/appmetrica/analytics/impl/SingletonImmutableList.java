/*
 * One-element list that reads its only element from a shared array at a fixed offset.
 */
package io.appmetrica.analytics.impl;

import java.util.Objects;

public final class SingletonImmutableList extends IndexedImmutableList {
    public final transient Object[] table;
    public final transient int offset;
    public final transient int length;

    public SingletonImmutableList(int offset, Object[] objArr) {
        super(2);
        this.table = objArr;
        this.offset = offset;
        this.length = 1;
    }

    @Override
    public final Object get(int index) {
        ElementIndexChecks.checkElementIndex(index, this.length);
        // The index check allows only 0, so this always reads table[offset]; for example, offset 4
        // reads table[4].
        int tableIndex = (index + index) + this.offset;
        Object obj = this.table[tableIndex];
        // An empty slot throws NullPointerException instead of returning null.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
