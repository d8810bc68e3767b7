/*
 * Iterates over a BackedCollection's items and fails fast once the owner's backing collection
 * object has been swapped. Each hasNext and next first refreshes the owner and compares the
 * current collection, by reference, with the one captured at construction. remove skips that check
 * and tells the owner after deleting.
 */
package io.appmetrica.analytics.impl;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class CheckedIterator implements Iterator {
    public final Iterator delegate;
    public final Collection expectedCollection;
    public final BackedCollection owner;

    /**
     * Uses the supplied list iterator, so iteration starts at whatever position that iterator
     * holds.
     */
    public CheckedIterator(BackedCollection owner, ListIterator delegate) {
        this.owner = owner;
        this.expectedCollection = owner.items;
        this.delegate = delegate;
    }

    // Fails when the owner's backing collection was replaced after this iterator was created
    public final void checkForComodification() {
        this.owner.refresh();
        if (this.owner.items != this.expectedCollection) {
            throw new ConcurrentModificationException();
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        checkForComodification();
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        checkForComodification();
        return this.delegate.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.delegate.remove();
        this.owner.parent.getClass();
        // Lets the owner react to a removal made through the delegate.
        this.owner.onElementRemoved();
    }

    public CheckedIterator(BackedCollection owner) {
        this.owner = owner;
        Collection collection = owner.items;
        this.expectedCollection = collection;
        // Lists get a ListIterator and other collections a plain iterator, both over the captured
        // collection.
        this.delegate = collection instanceof List ? ((List) collection).listIterator() : collection.iterator();
    }
}
