/*
 * Protocol buffer nano message with an optional NanoItem in field 1 and a repeated NanoItem list
 * in field 2. computeSerializedSize and writeTo walk the fields in the same order and skip null
 * entries, so the reported size matches the bytes written. mergeFrom reads tags until the input
 * ends. It merges field 1 into any existing value and appends field 2 items to the existing array.
 * reset restores defaults, and parseFrom and parseFromBytes start from a new instance.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.protobuf.nano.CodedInputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.CodedOutputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.InternalNano;
import io.appmetrica.analytics.protobuf.nano.InvalidProtocolBufferNanoException;
import io.appmetrica.analytics.protobuf.nano.MessageNano;
import io.appmetrica.analytics.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class NanoContainerMessage extends MessageNano {
    /**
     * A shared zero-length array created once under the library lock; the double-checked locking
     * relies on the field being volatile.
     */
    public static volatile NanoContainerMessage[] arrayCache;
    public NanoItem value;
    public NanoItem[] options;

    public NanoContainerMessage() {
        reset();
    }

    public static NanoContainerMessage[] emptyArray() {
        if (arrayCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (arrayCache == null) {
                    arrayCache = new NanoContainerMessage[0];
                }
            }
        }
        return arrayCache;
    }

    public final NanoContainerMessage reset() {
        value = null;
        // Defaults to the shared empty array, and a cachedSize of -1 makes MessageNano recompute
        // the size on next use.
        options = NanoItem.emptyArray();
        cachedSize = -1;
        return this;
    }

    @Override
    public final int computeSerializedSize() {
        // Starts from the base class's size; e.g. a value of 3 bytes then adds 1 tag byte, 1
        // length byte and 3 data bytes, 5 in all.
        int size = super.computeSerializedSize();
        NanoItem head = value;
        if (head != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, head);
        }
        NanoItem[] list = options;
        if (list != null && list.length > 0) {
            for (int i = 0; i < options.length; i++) {
                NanoItem item = options[i];
                if (item != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, item);
                }
            }
        }
        return size;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        NanoItem head = value;
        if (head != null) {
            output.writeMessage(1, head);
        }
        NanoItem[] list = options;
        if (list != null && list.length > 0) {
            for (int i = 0; i < options.length; i++) {
                NanoItem item = options[i];
                if (item != null) {
                    output.writeMessage(2, item);
                }
            }
        }
        // Data kept by the base class is written after the known fields.
        super.writeTo(output);
    }

    @Override
    public final NanoContainerMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // A tag of 0 means the input has ended.
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 with wire type 2 (1<<3|2); a repeated field 1 is merged into the
            // existing NanoItem rather than replacing it.
            if (tag == 10) {
                if (value == null) {
                    value = new NanoItem();
                }
                input.readMessage(value);
            } else if (tag == 18) {
                // Tag 18 is field 2, length-delimited. getRepeatedFieldArrayLength counts the
                // consecutive field-2 records ahead, so the array grows once per run; e.g. 2
                // existing items plus a run of 3 give a new array of 5.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                int currentSize;
                if (options == null) {
                    currentSize = 0;
                } else {
                    currentSize = options.length;
                }
                int newSize = arrayLength + currentSize;
                NanoItem[] newArray = new NanoItem[newSize];
                if (currentSize != 0) {
                    System.arraycopy(options, 0, newArray, 0, currentSize);
                }
                // After each item but the last, the next tag is read and discarded, since the
                // count shows it is 18; the last item's trailing tag is left for the outer loop.
                while (currentSize < newSize - 1) {
                    newArray[currentSize] = new NanoItem();
                    input.readMessage(newArray[currentSize]);
                    input.readTag();
                    currentSize++;
                }
                newArray[currentSize] = new NanoItem();
                input.readMessage(newArray[currentSize]);
                options = newArray;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                // parseUnknownField returns false on an end-group tag, which ends this message.
                return this;
            }
        }
    }

    public static NanoContainerMessage parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new NanoContainerMessage().mergeFrom(input);
    }

    public static NanoContainerMessage parseFromBytes(byte[] data) throws InvalidProtocolBufferNanoException {
        // MessageNano.mergeFrom wraps the bytes and reports malformed data as
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new NanoContainerMessage(), data);
    }
}
