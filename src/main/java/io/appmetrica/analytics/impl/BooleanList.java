/*
 * Growable list of primitive booleans backed by an array, exposing boxed Boolean values through
 * the List API while storing them unboxed. Only the first size slots of values hold elements, and
 * the rest is spare capacity. Each mutator calls ensureMutable before changing anything.
 * add(Object) goes through addBoolean, the primitive append path. addAll copies another
 * BooleanList array to array and hands any other collection to the superclass.
 */
package io.appmetrica.analytics.impl;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class BooleanList extends MutableListBase implements RandomAccess, PrimitiveCollection {

    /**
     * Backing storage whose length is the capacity; slots from index size onward are spare and can
     * hold stale values left behind by removals.
     */
    public boolean[] values;
    /**
     * Count of live elements at the front of values; the two-argument constructor accepts it
     * without checking it against the array length.
     */
    public int size;

    static {
        // Builds a frozen empty instance; the reference is not kept.
        BooleanList list = new BooleanList(new boolean[0], 0);
        list.mutableness = false;
    }

    public BooleanList() {
        // Starts empty with room for ten elements before the first growth.
        this(new boolean[10], 0);
    }

    public BooleanList(boolean[] values, int size) {
        this.values = values;
        this.size = size;
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        ensureIndexInRange(index);
        int size = this.size;
        boolean[] values = this.values;
        boolean oldValue = values[index];
        // The tail is shifted left only when the removed element is not the last. For example,
        // size 4 and index 1 moves the 2 elements at 2..3 down to 1..2, and the old last slot
        // falls outside size.
        if (index < size - 1) {
            System.arraycopy(values, index + 1, values, index, size - index - 1);
        }
        this.size--;
        this.modCount++;
        return oldValue;
    }

    @Override
    public final boolean remove(Object o) {
        ensureMutable();
        int i = 0;
        while (true) {
            if (i >= this.size) {
                return false;
            }
            // values[i] is autoboxed, so only a Boolean argument can match; any other type scans
            // to the end and returns false, and null throws NullPointerException. Only the first
            // match is removed.
            if (o.equals(this.values[i])) {
                boolean[] values = this.values;
                System.arraycopy(values, i + 1, values, i, this.size - i - 1);
                this.size--;
                this.modCount++;
                return true;
            }
            i++;
        }
    }

    @Override
    public final void add(int index, Object o) {
        // The cast runs before ensureMutable, so a non-Boolean argument throws ClassCastException
        // and null throws NullPointerException, even on a frozen list.
        boolean value = ((Boolean) o).booleanValue();
        ensureMutable();
        // Valid positions are 0..size inclusive, where size appends; anything else falls through
        // to the exception below.
        if (index >= 0) {
            int size = this.size;
            if (index <= size) {
                boolean[] values = this.values;
                if (size < values.length) {
                    System.arraycopy(values, index, values, index + 1, size - index);
                } else {
                    // When the array is full it is replaced, and the copy is split around index so
                    // that slot stays free. For example, size 3 inserting at 1 copies element 0,
                    // then copies elements 1..2 into 2..3.
                    boolean[] nextValues = new boolean[BundleUtils.growCapacity(size, 3, 2, 1)];
                    System.arraycopy(values, 0, nextValues, 0, index);
                    System.arraycopy(this.values, index, nextValues, index + 1, this.size - index);
                    this.values = nextValues;
                }
                this.values[index] = value;
                this.size++;
                this.modCount++;
                return;
            }
        }
        throw new IndexOutOfBoundsException(StringBuilders.withInt(index, "Index:", ", Size:").append(this.size).toString());
    }

    @Override
    public final Object set(int index, Object o) {
        boolean value = ((Boolean) o).booleanValue();
        ensureMutable();
        ensureIndexInRange(index);
        boolean[] values = this.values;
        boolean oldValue = values[index];
        // Replacing an element is not structural, so modCount is left unchanged.
        values[index] = value;
        return Boolean.valueOf(oldValue);
    }

    public final void addBoolean(boolean value) {
        ensureMutable();
        int size = this.size;
        boolean[] values = this.values;
        // Grows only when every slot is in use; all size elements are copied to the same
        // positions.
        if (size == values.length) {
            boolean[] nextValues = new boolean[BundleUtils.growCapacity(size, 3, 2, 1)];
            System.arraycopy(values, 0, nextValues, 0, size);
            this.values = nextValues;
        }
        boolean[] values2 = this.values;
        int i = this.size;
        this.size = i + 1;
        values2[i] = value;
    }

    @Override
    public final boolean add(Object obj) {
        addBoolean(((Boolean) obj).booleanValue());
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = ProtoUtil.DEFAULT_CHARSET;
        // getClass() dereferences the argument, so a null collection throws NullPointerException
        // before any other check.
        collection.getClass();
        if (!(collection instanceof BooleanList)) {
            return super.addAll(collection);
        }
        BooleanList booleanList = (BooleanList) collection;
        int i = booleanList.size;
        // Adding an empty BooleanList reports no change and leaves modCount untouched.
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // Rejects a combined size past Integer.MAX_VALUE; the check is written as a subtraction so
        // that it cannot overflow itself.
        if (Integer.MAX_VALUE - i2 < i) {
            throw new OutOfMemoryError();
        }
        int i3 = i2 + i;
        boolean[] zArr = this.values;
        // Grows to exactly the combined size instead of using growCapacity.
        if (i3 > zArr.length) {
            this.values = Arrays.copyOf(zArr, i3);
        }
        System.arraycopy(booleanList.values, 0, this.values, this.size, booleanList.size);
        this.size = i3;
        this.modCount++;
        return true;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any other kind of list is compared by the superclass.
        if (!(o instanceof BooleanList)) {
            return super.equals(o);
        }
        BooleanList booleanList = (BooleanList) o;
        if (this.size != booleanList.size) {
            return false;
        }
        boolean[] values = booleanList.values;
        for (int i = 0; i < this.size; i++) {
            if (this.values[i] != values[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            boolean z = this.values[i2];
            Charset charset = ProtoUtil.DEFAULT_CHARSET;
            // Uses the List.hashCode formula with Boolean.hashCode values, 1231 for true and 1237
            // for false. For example, [true, false] gives 1*31+1231 = 1262, then 1262*31+1237 =
            // 40359.
            i = (i * 31) + (z ? 1231 : 1237);
        }
        return i;
    }

    @Override
    public final Object get(int index) {
        ensureIndexInRange(index);
        return Boolean.valueOf(this.values[index]);
    }

    public final void ensureIndexInRange(int index) {
        // Accepts 0..size-1; unlike add(int, Object), index size is rejected.
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(StringBuilders.withInt(index, "Index:", ", Size:").append(this.size).toString());
        }
    }

    @Override
    public final ProtoUtil.ProtoList mutableCopyWithCapacity(int capacity) {
        // The capacity must hold the live elements; a larger one pads the copy with false, and the
        // new list gets its own array.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new BooleanList(Arrays.copyOf(this.values, capacity), this.size);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        boolean[] values = this.values;
        // For example, fromIndex 1 and toIndex 3 on size 5 moves the 2 elements at 3..4 down to
        // 1..2 and leaves size 3.
        System.arraycopy(values, toIndex, values, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        this.modCount++;
    }
}
