/*
 * Base class for an immutable, random-access list whose subclasses supply size() and get(i).
 * Searching, equality, hashing, sub-lists and iteration are all built on those two methods, and
 * every method that would modify the list throws UnsupportedOperationException. D makes an
 * immutable copy of any list. An empty result is the shared Tn2.e, and null elements are refused
 * for any list that is not an An2.
 */
package io.appmetrica.analytics.impl;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class On2 extends An2 implements List, RandomAccess {

    /**
     * One shared iterator for empty lists, so listIterator does not allocate for them.
     */
    public static final Fn2 b = new Fn2(Tn2.e, 0);

    /**
     * An An2 input is converted with r(). When y() is true, the result is copied again into a new
     * array-backed Tn2, or Tn2.e if that copy is empty.
     */
    public static On2 D(List list) {
        if (list instanceof An2) {
            On2 immutable = ((An2) list).r();
            if (immutable.y()) {
                Object[] objArr = immutable.toArray(An2.a);
                int length = objArr.length;
                immutable = length == 0 ? Tn2.e : new Tn2(length, objArr);
            }
            return immutable;
        }
        // Any other list is copied with toArray, so later changes to it do not show. A null at
        // index 1 throws NullPointerException("at index 1").
        Object[] array2 = list.toArray();
        int length2 = array2.length;
        for (int i = 0; i < length2; i++) {
            if (array2[i] == null) {
                // Capacity 9 is the length of "at index ", plus the number of digits in the index.
                StringBuilder sb = new StringBuilder(String.valueOf(i).length() + 9);
                sb.append("at index "); sb.append(i);
                throw new NullPointerException(sb.toString());
            }
        }
        return length2 == 0 ? Tn2.e : new Tn2(length2, array2);
    }


    @Override // io.appmetrica.analytics.impl.An2
    public void B(Object[] objArr) {
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
    }

    @Override // java.util.List
    public On2 subList(int i, int i2) {
        // After the bounds check, the full range returns this list and an empty range returns
        // Tn2.e. Otherwise it returns a Jn2 view, so subList(2, 5) gives Jn2(this, 2, 3) without
        // copying.
        on2.b(i, i2, size());
        int i3 = i2 - i;
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return Tn2.e;
        }
        return new Jn2(this, i, i3);
    }

    @Override // java.util.List
    public final Fn2 listIterator(int i) {
        int size = size();
        // i may equal size, which puts the cursor after the last element; anything outside 0..size
        // throws.
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(on2.c(i, size, "index"));
        }
        if (isEmpty()) {
            return b;
        }
        return new Fn2(this, i);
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

    @Override // java.util.List, java.util.Collection
    public final boolean contains(Object obj) {
        // Relies on indexOf, so contains(null) is false.
        return indexOf(obj) >= 0;
    }

    @Override // io.appmetrica.analytics.impl.An2
    public final Fn2 d_4() {
        return listIterator(0);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean equals(Object obj) {
        // Follows the List contract: any List with the same size and equal elements in order
        // counts as equal, whatever its class.
        if (obj != this) {
            if (obj instanceof List) {
                List list = (List) obj;
                int size = size();
                if (size == list.size()) {
                    // A RandomAccess list is compared by index; any other list is walked with both
                    // iterators in step.
                    if (list instanceof RandomAccess) {
                        for (int i = 0; i < size; i++) {
                            Object obj2 = get(i);
                            Object obj3 = list.get(i);
                            if (obj2 != obj3 && (obj2 == null || !obj2.equals(obj3))) {
                                return false;
                            }
                        }
                        return true;
                    }
                    Fn2 fn2ListIterator = listIterator(0);
                    Iterator it = list.iterator();
                    while (fn2ListIterator.hasNext()) {
                        if (!it.hasNext()) {
                            return false;
                        }
                        Object objNext = fn2ListIterator.next();
                        Object next = it.next();
                        if (objNext != next && (objNext == null || !objNext.equals(next))) {
                            return false;
                        }
                    }
                    // Leftover elements on the other side mean the lists differ; this covers a
                    // list whose iterator does not match its own size().
                    if (it.hasNext()) {
                        return false;
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.util.List, java.util.Collection
    public final int hashCode() {
        // Uses the List.hashCode formula, so it matches other lists with the same elements; [x]
        // gives 31 + x.hashCode(). Each element must be non-null.
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        // Null is reported as absent without scanning.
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

    @Override // java.util.List, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans from the end, so the last match wins; for [a, b, a], lastIndexOf(a) is 2.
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

    @Override // io.appmetrica.analytics.impl.An2
    @Deprecated
    public final On2 r() {
        return this;
    }
}
