/*
 * Keeps floats for a protobuf list in a growable primitive array, where only the first size slots
 * hold elements. Each mutator first calls ensureIsMutable, then shifts elements or swaps in a
 * larger array, updates size, and bumps modCount in most paths. Reads check indices against size,
 * not array length, so the spare capacity is never visible. equals and hashCode compare raw float
 * bits, while indexOf and contains compare with ==.
 */
package io.appmetrica.analytics.impl;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class FloatArrayList extends ProtobufListBase implements RandomAccess, PrimitiveProtobufList {

    static {
        new FloatArrayList(new float[0], 0, false);
    }

    /**
     * Backing storage: indices below size are elements, and the rest is spare capacity that add
     * and addFloat fill before growing.
     */
    public float[] array;
    public int size;

    public FloatArrayList() {
        // The default list is empty and mutable, with room for 10 floats before the first growth.
        this(new float[10], 0, true);
    }

    public FloatArrayList(float[] fArr, int i, boolean z) {
        super(z);
        this.array = fArr;
        this.size = i;
    }

    @Override
    public final void add(int i, Object obj) {
        float floatValue = (Float) obj;
        ensureIsMutable();
        int i2 = this.size;
        // The insert index may equal size, which appends, but it may not go past size.
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException(ApiDispatcher.concatInts("Index:", i, this.size, ", Size:"));
        }
        int i3 = i + 1;
        float[] fArr = this.array;
        // With spare room, the tail is shifted right by one in place. For example, with size 3,
        // inserting at 1 moves slots 1..2 to 2..3 and frees slot 1.
        if (i2 < fArr.length) {
            System.arraycopy(fArr, i, fArr, i3, i2 - i);
        } else {
            // When full, the head and the tail are copied into a larger array around a one-slot
            // gap at i, with the new capacity from CapacityMath.grow.
            float[] fArr2 = new float[CapacityMath.grow(i2, 3, 2, 1)];
            System.arraycopy(fArr, 0, fArr2, 0, i);
            System.arraycopy(this.array, i, fArr2, i3, this.size - i);
            this.array = fArr2;
        }
        this.array[i] = floatValue;
        this.size++;
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        Charset charset = ProtobufInternal.DEFAULT_CHARSET;
        collection.getClass();
        // Collections other than FloatArrayList go through the base class's generic addAll; a
        // FloatArrayList is bulk-copied below.
        if (!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        }
        FloatArrayList floatArrayList = (FloatArrayList) collection;
        int size = floatArrayList.size;
        if (size == 0) {
            return false;
        }
        int i = this.size;
        // Rejects a combined size that would overflow int.
        if (Integer.MAX_VALUE - i < size) {
            throw new OutOfMemoryError();
        }
        int i2 = size + i;
        float[] fArr = this.array;
        // Grows to exactly the combined size, leaving no spare capacity for later adds.
        if (i2 > fArr.length) {
            this.array = Arrays.copyOf(fArr, i2);
        }
        System.arraycopy(floatArrayList.array, 0, this.array, this.size, floatArrayList.size);
        this.size = i2;
        this.modCount++;
        return true;
    }

    @Override
    public final MutableProtobufList mutableCopyWithCapacity(int i) {
        // The new capacity must hold every current element. The copy gets its own array, so later
        // changes to either list do not affect the other.
        if (i < this.size) {
            throw new IllegalArgumentException();
        }
        return new FloatArrayList(Arrays.copyOf(this.array, i), this.size, true);
    }

    @Override
    public final boolean add(Object obj) {
        addFloat((Float) obj);
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    public final void addFloat(float f) {
        ensureIsMutable();
        int i = this.size;
        float[] fArr = this.array;
        if (i == fArr.length) {
            float[] fArr2 = new float[CapacityMath.grow(i, 3, 2, 1)];
            System.arraycopy(fArr, 0, fArr2, 0, i);
            this.array = fArr2;
        }
        float[] fArr3 = this.array;
        int i2 = this.size;
        this.size = i2 + 1;
        fArr3[i2] = f;
    }

    public final void ensureIndexInRange(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(ApiDispatcher.concatInts("Index:", i, this.size, ", Size:"));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatArrayList)) {
            return super.equals(obj);
        }
        FloatArrayList floatArrayList = (FloatArrayList) obj;
        if (this.size != floatArrayList.size) {
            return false;
        }
        float[] fArr = floatArrayList.array;
        for (int i = 0; i < this.size; i++) {
            // Comparing bits makes NaN equal NaN and 0.0 differ from -0.0, which matches hashCode.
            if (Float.floatToIntBits(this.array[i]) != Float.floatToIntBits(fArr[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        ensureIndexInRange(i);
        return Float.valueOf(this.array[i]);
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            // Uses the List.hashCode fold (start at 1, multiply by 31, add) over each float's
            // bits, so equal lists always hash equally.
            i = (i * 31) + Float.floatToIntBits(this.array[i2]);
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Float)) {
            return -1;
        }
        float floatValue = ((Float) obj).floatValue();
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            // Uses ==, so NaN is never found and -0.0 matches 0.0, which differs from equals.
            if (this.array[i2] == floatValue) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        ensureIndexInRange(i);
        float[] fArr = this.array;
        float f = fArr[i];
        int i2 = this.size;
        // Removing the last element needs no shift; otherwise the later elements move left by one.
        if (i < i2 - 1) {
            System.arraycopy(fArr, i + 1, fArr, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Float.valueOf(f);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        float[] fArr = this.array;
        // Moves the elements from toIndex onward down to fromIndex. For example, size 5 with range
        // [1,3) copies slots 3..4 to 1..2, and size becomes 3.
        System.arraycopy(fArr, toIndex, fArr, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        this.modCount++;
    }

    @Override
    public final Object set(int i, Object obj) {
        // Unboxing comes before the mutability and index checks, so a non-Float argument fails
        // with a cast error first.
        float floatValue = ((Float) obj).floatValue();
        ensureIsMutable();
        ensureIndexInRange(i);
        float[] fArr = this.array;
        float f = fArr[i];
        fArr[i] = floatValue;
        return Float.valueOf(f);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
