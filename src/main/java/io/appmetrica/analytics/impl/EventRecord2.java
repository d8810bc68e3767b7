/*
 * Protobuf-nano message with a 64-bit timestamp in field 1 and a 32-bit count in field 2. Size
 * computation and writing skip zero values, so a cleared record writes only what the base class
 * adds, and parsing that output gives zeros again. parseFrom creates a fresh record and merges the
 * input into it.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.protobuf.nano.CodedInputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.CodedOutputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.InternalNano;
import io.appmetrica.analytics.protobuf.nano.InvalidProtocolBufferNanoException;
import io.appmetrica.analytics.protobuf.nano.MessageNano;
import io.appmetrica.analytics.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class EventRecord2 extends MessageNano {
    /**
     * Shared empty array, created lazily; the volatile field together with the lock gives
     * double-checked initialization.
     */
    public static volatile EventRecord2[] EMPTY;
    public long timestamp;
    public int count;

    public EventRecord2() {
        clear();
    }

    public static EventRecord2[] emptyArray() {
        if (EMPTY == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (EMPTY == null) {
                    EMPTY = new EventRecord2[0];
                }
            }
        }
        return EMPTY;
    }

    public final EventRecord2 clear() {
        this.timestamp = 0;
        this.count = 0;
        // -1 marks the cached serialized size as not yet computed.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        long timestamp = this.timestamp;
        // Zero is the default and is omitted; for example timestamp 0 with count 3 adds only field
        // 2's size.
        if (timestamp != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(1, timestamp);
        }
        int count = this.count;
        return count != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(2, count) : computeSerializedSize;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        long timestamp = this.timestamp;
        if (timestamp != 0) {
            codedOutputByteBufferNano.writeInt64(1, timestamp);
        }
        int count = this.count;
        if (count != 0) {
            codedOutputByteBufferNano.writeInt32(2, count);
        }
        // Unknown fields kept by the base class are written after the known fields.
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public final EventRecord2 mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            // A tag of 0 means the input is exhausted.
            if (readTag == 0) {
                break;
            } else if (readTag == 8) {
                // Tag 8 is field 1 with varint wire type (1 << 3 | 0) and tag 16 is field 2 (2 <<
                // 3 | 0); if a field appears twice, the last value wins.
                this.timestamp = codedInputByteBufferNano.readInt64();
            } else if (readTag != 16) {
                // Any other tag is skipped, and parsing stops when parseUnknownField returns
                // false.
                if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    break;
                }
            } else {
                this.count = codedInputByteBufferNano.readInt32();
            }
        }
        return this;
    }

    public static EventRecord2 parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new EventRecord2().mergeFrom(codedInputByteBufferNano);
    }

    public static EventRecord2 parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new EventRecord2(), data);
    }
}
