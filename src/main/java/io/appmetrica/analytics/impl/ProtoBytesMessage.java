/*
 * Nano protobuf message with one repeated bytes field, number 1, stored as an array of byte
 * arrays. computeSerializedSize and writeTo both skip null elements, so the computed size matches
 * the bytes written. mergeFrom appends parsed values to those already present instead of replacing
 * them. emptyArray builds one shared zero-length array lazily, using double-checked locking on a
 * volatile field under the library's lazy-init lock.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.protobuf.nano.CodedInputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.CodedOutputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.InternalNano;
import io.appmetrica.analytics.protobuf.nano.InvalidProtocolBufferNanoException;
import io.appmetrica.analytics.protobuf.nano.MessageNano;
import io.appmetrica.analytics.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ProtoBytesMessage extends MessageNano {
    public byte[][] bytesValues;
    public static volatile ProtoBytesMessage[] emptyInstances;

    public static ProtoBytesMessage[] emptyArray() {
        if (emptyInstances == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyInstances == null) {
                    emptyInstances = new ProtoBytesMessage[0];
                }
            }
        }
        return emptyInstances;
    }

    public ProtoBytesMessage() {
        this.clear();
    }

    /**
     * Resets to the shared empty bytes array and sets the cached size to -1, so the size is
     * computed again on next use.
     */
    public final ProtoBytesMessage clear() {
        this.bytesValues = WireFormatNano.EMPTY_BYTES_ARRAY;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.bytesValues != null && this.bytesValues.length > 0) {
            int dataSize = 0;
            int count = 0;
            for (int i = 0; i < this.bytesValues.length; i++) {
                byte[] element = this.bytesValues[i];
                if (element != null) {
                    count++;
                    dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
                }
            }
            // Each non-null element costs its length-prefixed size plus one tag byte, because
            // field 1 with wire type 2 is the single byte 10. For example, two 3-byte elements
            // give (1+3)*2 + 2 = 10.
            size += dataSize + count;
        }
        return size;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int i;
        if (this.bytesValues != null && this.bytesValues.length > 0) {
            for (i = 0; i < this.bytesValues.length; i++) {
                byte[] element = this.bytesValues[i];
                if (element != null) {
                    output.writeBytes(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    public final ProtoBytesMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 means field 1, length-delimited.
            if (tag == 10) {
                // Counts how many consecutive tag-10 entries follow, including the one just read,
                // and leaves the input where it was.
                int size = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                byte[][] arr;
                int ptr;
                if (this.bytesValues == null) {
                    ptr = 0;
                } else {
                    ptr = this.bytesValues.length;
                }
                arr = new byte[ptr + size][];
                if (ptr != 0) {
                    System.arraycopy(this.bytesValues, 0, arr, 0, ptr);
                }
                // All values but the last are followed by a read of the next tag, which is known
                // to be 10. The last value is read outside the loop, so the tag after it is left
                // for the while loop. For example, with 2 existing and 3 new values, arr has 5
                // slots: slots 2 and 3 are filled in the loop and slot 4 after it.
                for (; ptr < arr.length - 1; ptr++) {
                    arr[ptr] = input.readBytes();
                    input.readTag();
                }
                arr[ptr] = input.readBytes();
                this.bytesValues = arr;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    /**
     * Parses a whole byte array into a fresh message and throws InvalidProtocolBufferNanoException
     * on malformed input.
     */
    public static ProtoBytesMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ProtoBytesMessage(), data);
    }

    public static ProtoBytesMessage parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ProtoBytesMessage().mergeFrom(input);
    }
}
