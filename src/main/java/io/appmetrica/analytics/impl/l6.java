/*
 * Protocol buffer message with six fields: two strings, a signed 32-bit and a signed 64-bit
 * integer, an unsigned 32-bit integer and a repeated k6 message. a() resets every field and marks
 * the cached size stale. computeSerializedSize and writeTo visit fields in the same order with the
 * same skip rules, so the computed size matches the bytes written. mergeFrom reads tags until end
 * of input or an unskippable unknown field, merging into current values rather than replacing the
 * object.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.protobuf.nano.CodedInputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.CodedOutputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.InternalNano;
import io.appmetrica.analytics.protobuf.nano.InvalidProtocolBufferNanoException;
import io.appmetrica.analytics.protobuf.nano.MessageNano;
import io.appmetrica.analytics.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class l6 extends MessageNano {

    /**
     * Shared empty array, created once under the library's lazy-init lock and reused by every
     * caller of b().
     */
    public static volatile l6[] g;

    public String a;

    public int b;

    public long c;

    public String d;

    public int e;

    public k6[] f;

    public l6() {
        a();
    }

    public static l6[] b() {
        if (g == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (g == null) {
                    g = new l6[0];
                }
            }
        }
        return g;
    }

    public final l6 a() {
        this.a = "";
        this.b = 0;
        this.c = 0L;
        this.d = "";
        this.e = 0;
        this.f = k6.b();
        // -1 marks the cached size stale so it is recomputed on the next request.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final int computeSerializedSize() {
        // Fields 1 to 3 are always counted, even at their defaults; field 4 counts only when
        // non-empty and field 5 only when non-zero.
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.a) + CodedOutputByteBufferNano.computeSInt32Size(2, this.b) + CodedOutputByteBufferNano.computeSInt64Size(3, this.c);
        if (!this.d.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.d);
        }
        int value = this.e;
        if (value != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(5, value);
        }
        k6[] items = this.f;
        // Null array entries are skipped, so they add no size and are never written.
        if (items != null && items.length > 0) {
            int index = 0;
            while (true) {
                k6[] current = this.f;
                if (index >= current.length) {
                    break;
                }
                k6 item = current[index];
                if (item != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(6, item);
                }
                index++;
            }
        }
        return computeSerializedSize;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Order and skip rules here must match computeSerializedSize, or the precomputed size
        // would disagree with the written bytes.
        codedOutputByteBufferNano.writeString(1, this.a);
        codedOutputByteBufferNano.writeSInt32(2, this.b);
        codedOutputByteBufferNano.writeSInt64(3, this.c);
        if (!this.d.equals("")) {
            codedOutputByteBufferNano.writeString(4, this.d);
        }
        int value = this.e;
        if (value != 0) {
            codedOutputByteBufferNano.writeUInt32(5, value);
        }
        k6[] items = this.f;
        if (items != null && items.length > 0) {
            int index = 0;
            while (true) {
                k6[] current = this.f;
                if (index >= current.length) {
                    break;
                }
                k6 item = current[index];
                if (item != null) {
                    codedOutputByteBufferNano.writeMessage(6, item);
                }
                index++;
            }
        }
        // Unknown fields retained by the base class are written last.
        super.writeTo(codedOutputByteBufferNano);
    }

    /**
     * Parses a fresh instance from a stream until end of input or an unskippable unknown tag.
     */
    public static l6 b(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new l6().mergeFrom(codedInputByteBufferNano);
    }

    @Override
    public final l6 mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            // Tag 0 means the input is exhausted.
            if (readTag == 0) {
                return this;
            }
            // Each tag is field number times 8 plus wire type: 10 = 1*8+2 is field 1
            // length-delimited, 16 field 2 varint, 24 field 3, 34 field 4 string, 40 field 5, 50
            // field 6 message.
            if (readTag == 10) {
                this.a = codedInputByteBufferNano.readString();
            } else if (readTag == 16) {
                this.b = codedInputByteBufferNano.readSInt32();
            } else if (readTag == 24) {
                this.c = codedInputByteBufferNano.readSInt64();
            } else if (readTag == 34) {
                this.d = codedInputByteBufferNano.readString();
            } else if (readTag == 40) {
                this.e = codedInputByteBufferNano.readUInt32();
            } else if (readTag != 50) {
                // Unrecognized tags are skipped; when skipping fails, parsing stops and returns
                // what was read so far.
                if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            } else {
                // Grow the repeated field and read the new entries into its tail.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 50);
                k6[] items = this.f;
                int length = items == null ? 0 : items.length;
                // Example: with 2 existing items and 3 new ones counted ahead, total is 5; the
                // loop fills indexes 2 and 3 and the last read goes to index 4.
                int total = repeatedFieldArrayLength + length;
                k6[] merged = new k6[total];
                if (length != 0) {
                    System.arraycopy(items, 0, merged, 0, length);
                }
                while (length < total - 1) {
                    k6 item = new k6();
                    merged[length] = item;
                    codedInputByteBufferNano.readMessage(item);
                    // Consumes the tag of the next repeated entry, which the length count saw but
                    // left unread; the final entry reads no tag after it.
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                k6 last = new k6();
                merged[length] = last;
                codedInputByteBufferNano.readMessage(last);
                // New entries follow existing ones, so merging twice concatenates the lists.
                this.f = merged;
            }
        }
    }

    /**
     * Parses a whole byte array into a new instance; malformed input raises
     * InvalidProtocolBufferNanoException.
     */
    public static l6 a(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new l6(), data);
    }
}
