/*
 * Protobuf nano message with two strings, two flags and an enumerated int under field numbers 1 to
 * 5, which it sizes, writes and parses. computeSerializedSize and writeTo use the same skip rules,
 * so the precomputed size matches the bytes written. mergeFrom reads tags until the input ends,
 * and the static a and b methods build a fresh instance from bytes or from a stream.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.protobuf.nano.CodedInputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.CodedOutputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.InternalNano;
import io.appmetrica.analytics.protobuf.nano.InvalidProtocolBufferNanoException;
import io.appmetrica.analytics.protobuf.nano.MessageNano;
import io.appmetrica.analytics.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class Ye extends MessageNano {
    /**
     * Volatile so that the double-checked creation in b() publishes the finished array to other
     * threads.
     */
    public static volatile Ye[] f;
    public String a;
    public String b;
    public boolean c;
    public boolean d;
    public int e;

    public Ye() {
        // Resetting here makes a and b non-null from the start, which the equals("") checks in
        // sizing and writing depend on.
        a();
    }

    // Lazily created shared empty array
    public static Ye[] b() {
        // The outer check avoids taking the lock once the array exists, and the inner check stops
        // a second thread that was waiting on the lock from creating another one.
        if (f == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (f == null) {
                    f = new Ye[0];
                }
            }
        }
        return f;
    }

    // Resets all fields to their defaults
    public final Ye a() {
        this.a = "";
        this.b = "";
        this.c = false;
        this.d = false;
        this.e = 0;
        // -1 marks the cached size as not computed, so the next size query after a reset
        // recomputes it instead of reusing a stale value.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // Empty strings and false flags are left out of the output, so an all-default message
        // costs only the field 5 bytes.
        if (!this.a.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.a);
        }
        if (!this.b.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.b);
        }
        boolean firstFlag = this.c;
        if (firstFlag) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(3, firstFlag);
        }
        boolean secondFlag = this.d;
        if (secondFlag) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(4, secondFlag);
        }
        // Field 5 is always counted, even when zero: e == 0 adds one tag byte and one varint byte,
        // 2 bytes in all.
        return computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(5, this.e);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // The order and skip conditions here must match computeSerializedSize, or the bytes
        // written will not match the size reported.
        if (!this.a.equals("")) {
            codedOutputByteBufferNano.writeString(1, this.a);
        }
        if (!this.b.equals("")) {
            codedOutputByteBufferNano.writeString(2, this.b);
        }
        boolean firstFlag = this.c;
        if (firstFlag) {
            codedOutputByteBufferNano.writeBool(3, firstFlag);
        }
        boolean secondFlag = this.d;
        if (secondFlag) {
            codedOutputByteBufferNano.writeBool(4, secondFlag);
        }
        // Written unconditionally, matching the sizing above.
        codedOutputByteBufferNano.writeInt32(5, this.e);
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public final Ye mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            // Tag 0 means the input has ended.
            if (readTag == 0) {
                return this;
            }
            // A tag is field number << 3 | wire type: 10 is field 1 length-delimited, 18 is field
            // 2, and 24, 32 and 40 are the varint fields 3, 4 and 5.
            if (readTag == 10) {
                this.a = codedInputByteBufferNano.readString();
            } else if (readTag == 18) {
                this.b = codedInputByteBufferNano.readString();
            } else if (readTag == 24) {
                this.c = codedInputByteBufferNano.readBool();
            } else if (readTag == 32) {
                this.d = codedInputByteBufferNano.readBool();
            } else if (readTag == 40) {
                int readInt32 = codedInputByteBufferNano.readInt32();
                // Only known enum values are accepted
                if (readInt32 == 0 || readInt32 == 1 || readInt32 == 2 || readInt32 == 3) {
                    this.e = readInt32;
                }
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    /**
     * Parses the whole array into a new instance and throws InvalidProtocolBufferNanoException on
     * malformed input.
     */
    public static Ye a(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Ye(), bytes);
    }

    public static Ye b(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new Ye().mergeFrom(codedInputByteBufferNano);
    }
}
