/*
 * A read-only view of a byte range starting at offset in a backing array. It reads relative to
 * offset without copying, and byteAt bound-checks each index.
 */
package io.appmetrica.analytics.impl;

public final class ByteArraySlice extends ByteSequence {
    public final int offset;
    public final int length;

    public ByteArraySlice(byte[] bytes, int offset, int length) {
        super(bytes);
        // Validates the range offset to offset+length against the array size before any field is
        // set.
        ArrayUtils.checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final int getOffset() {
        return offset;
    }

    @Override
    public final byte byteAt(int index) {
        int length = this.length;
        // The OR is negative exactly when index < 0 or index >= length. For length 4 and index 4,
        // 4-5 = -1 trips it, while index 3 gives 0|3 = 3 and passes.
        if (((length - (index + 1)) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(PlatformAdapter.concatIntString(index, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(ApiDispatcher.concatInts("Index > length: ", index, length, ", "));
        }
        return bytes[offset + index];
    }

    @Override
    public final byte unsafeByteAt(int index) {
        // Has no slice check: callers must keep index within 0 to length-1, because only the
        // backing array's own bounds apply here.
        return bytes[offset + index];
    }
}
