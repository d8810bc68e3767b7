/*
 * Read-only iterator over an IndexedSource that returns itemAt for each index from 0 up to the
 * count read at construction.
 */
package io.appmetrica.analytics.impl;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedIterator implements Iterator {
    public final IndexedSource list;
    public int position;
    public final int size;

    public IndexedIterator(IndexedSource list) {
        this.list = list;
        position = 0;
        // The size is fixed here, so later changes to the source's count do not change what
        // hasNext reports.
        size = list.count();
    }


    @Override
    public final boolean hasNext() {
        return position < size;
    }


    @Override
    public final Object next() {
        int i = position;
        if (i >= size) {
            throw new NoSuchElementException();
        }
        position = i + 1;
        return list.itemAt(i);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
