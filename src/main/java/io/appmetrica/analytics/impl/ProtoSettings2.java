/*
 * Holds a two-field protobuf nano message: an int32 type under field 2 and an int32 mode under
 * field 3. The constructor and reset set type to 0 and mode to -1 and clear the cached size.
 * Parsing keeps only values from the known sets, so an out-of-range value leaves the field as it
 * was, while serialization always writes both fields, defaults included.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.protobuf.nano.CodedInputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.CodedOutputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.InternalNano;
import io.appmetrica.analytics.protobuf.nano.InvalidProtocolBufferNanoException;
import io.appmetrica.analytics.protobuf.nano.MessageNano;
import io.appmetrica.analytics.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ProtoSettings2 extends MessageNano {
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    public static final int TYPE_THIRD = 3;
    public static final int TYPE_FOURTH = 4;
    public static final int TYPE_FIFTH = 5;
    public static final int MODE_UNSET = -1;
    public static final int MODE_NONE = 0;
    public static final int MODE_ENABLED = 1;
    /**
     * Shared zero-length array, created lazily by emptyArray; volatile so the double-checked
     * creation is published to other threads.
     */
    public static volatile ProtoSettings2[] cachedEmptyArray;
    public int type;
    public int mode;

    public ProtoSettings2() {
        reset();
    }

    public static ProtoSettings2[] emptyArray() {
        if (cachedEmptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cachedEmptyArray == null) {
                    cachedEmptyArray = new ProtoSettings2[0];
                }
            }
        }
        return cachedEmptyArray;
    }

    public static ProtoSettings2 parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new ProtoSettings2().mergeFrom(codedInputByteBufferNano);
    }

    public static ProtoSettings2 parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return (ProtoSettings2) MessageNano.mergeFrom(new ProtoSettings2(), bytes);
    }

    public final ProtoSettings2 reset() {
        this.type = 0;
        this.mode = -1;
        // A cached size of -1 means unknown, so the next size request recomputes it.
        this.cachedSize = -1;
        return this;
    }

    public final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // Both fields always count: with defaults, type 0 takes 2 bytes and mode -1 takes 11,
        // because a negative int32 is written as a ten-byte varint.
        return CodedOutputByteBufferNano.computeInt32Size(3, this.mode) + computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(2, this.type);
    }

    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.writeInt32(2, this.type);
        codedOutputByteBufferNano.writeInt32(3, this.mode);
        super.writeTo(codedOutputByteBufferNano);
    }

    public final ProtoSettings2 mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // Tag 0 marks the end of input; tag 16 is field 2 and tag 24 is field 3, each the
            // field number shifted left three bits with varint wire type 0.
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 16) {
                int readInt32 = codedInputByteBufferNano.readInt32();
                // A type outside 0 to 5 is read and discarded, keeping the previous value.
                switch (readInt32) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        this.type = readInt32;
                        break;
                    default:
                        continue;
                }
            } else if (readTag != 24) {
                // Other tags are skipped; a false result, as for an end-group tag, stops parsing
                // and returns what was read so far.
                if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            } else {
                int modeValue = codedInputByteBufferNano.readInt32();
                switch (modeValue) {
                    case -1:
                    case 0:
                    case 1:
                        this.mode = modeValue;
                        break;
                    default:
                }
            }
        }
    }
}
