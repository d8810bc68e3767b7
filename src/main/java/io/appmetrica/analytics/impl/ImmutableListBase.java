/*
 * Base class for read-only random-access lists. Subclasses supply size() and get(i), and lookup,
 * iteration, equality and hashing are all built on those two methods. Every mutator inherited from
 * List throws UnsupportedOperationException. The static copyOf builds instances from any
 * collection, reusing an existing immutable list where it can, and subList returns shared empty
 * lists, the list itself, or a SubListView.
 */
package io.appmetrica.analytics.impl;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableListBase extends ImmutableCollectionBase implements List, RandomAccess {
    /**
     * One iterator shared by every empty list, so listIterator allocates nothing for them.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(ArrayImmutableList.EMPTY, 0);

    public static ImmutableListBase copyOf(Collection collection) {
        // Another immutable collection is reused through its list form instead of being copied
        // element by element.
        if (collection instanceof ImmutableCollectionBase) {
            ImmutableListBase list = ((ImmutableCollectionBase) collection).asImmutableList();
            // A partial view is copied so it no longer shares the larger backing array
            if (list.isPartialView()) {
                Object[] elements = list.toArray(ImmutableCollectionBase.EMPTY_ARRAY);
                int length = elements.length;
                if (length == 0) {
                    list = ArrayImmutableList.EMPTY;
                } else {
                    list = new ArrayImmutableList(length, elements);
                }
            }
            return list;
        }
        // Any other collection is snapshotted through toArray and checked by
        // ElementChecks.checkNotNull; an empty result maps to the shared EMPTY list.
        Object[] elements = collection.toArray();
        int length = elements.length;
        ElementChecks.checkNotNull(length, elements);
        return length == 0 ? ArrayImmutableList.EMPTY : new ArrayImmutableList(length, elements);
    }

    @Override // java.util.List
    public ImmutableListBase subList(int i, int i2) {
        IndexChecks.checkPositionIndexes(i, i2, size());
        int length = i2 - i;
        // Example: on a list of size 5, subList(0, 5) returns this, subList(2, 2) returns EMPTY,
        // and subList(1, 3) returns a SubListView starting at 1 with length 2.
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return ArrayImmutableList.EMPTY;
        }
        return new SubListView(this, i, length);
    }

    @Override // java.util.List
    public final ImmutableListIterator listIterator(int i) {
        IndexChecks.checkPositionIndex(i, size());
        // For an empty list the shared iterator is returned whatever valid position was passed.
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new ImmutableListIterator(this, i);
    }

    @Override // java.util.List
    @Deprecated
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    @Deprecated
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        // Goes through indexOf, so null is never reported as contained.
        return indexOf(obj) >= 0;
    }

    @Override
    public int copyIntoArray(Object[] objArr) {
        // The target array must have at least size() slots, and filling always starts at index 0;
        // the return value is the number of elements written.
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
        return size;
    }

    @Override
    public final boolean equals(Object obj) {
        Object next;
        Object next2;

        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // Lists without RandomAccess are walked with two iterators in step, which avoids repeated
        // get(i) calls that could be slow on such lists.
        if (!(list instanceof RandomAccess)) {
            ImmutableListIterator ownIterator = listIterator(0);
            Iterator it = list.iterator();
            while (ownIterator.hasNext()) {
                if (!it.hasNext()) {
                    return false;
                }
                next = ownIterator.next();
                next2 = it.next();
                // Elements match if they are the same reference or equal, and a null on this side
                // matches only a null.
                if (next != next2 && (next == null || !next.equals(next2))) {
                    return false;
                }
            }
            // Sizes were already equal, so this also catches another list whose iterator yields
            // more elements than its size() reported.
            return !it.hasNext();
        }
        for (int i = 0; i < size; i++) {
            Object element = get(i);
            Object otherElement = list.get(i);
            if (element != otherElement && (element == null || !element.equals(otherElement))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Follows the List hashCode formula, so equal lists of any kind hash alike; for
            // example [a] gives 31 + a.hashCode(). A null element would throw here.
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        // Returns -1 for null without scanning, matching how contains treats null.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans from the end, so the highest matching index is returned.
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    @Deprecated
    public final ImmutableListBase asImmutableList() {
        // Returns this, which copyOf relies on to reuse an immutable list without copying it.
        return this;
    }

    @Override
    public final ImmutableListIterator typedIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    @Deprecated
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    @Deprecated
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }
}
