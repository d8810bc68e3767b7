/*
 * Holds one four-field message. The constructor calls a(), so a new or reused object starts with
 * empty bytes, zero and no nested messages. computeSerializedSize and writeTo handle fields in the
 * same order: fields 1 and 2 on every call, and fields 3 and 4 only when set, so the computed size
 * matches the bytes written. mergeFrom reads tags until input ends. The static b(input) and
 * a(byte[]) each build a new instance and fill it through that loop.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.protobuf.nano.CodedInputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.CodedOutputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.InternalNano;
import io.appmetrica.analytics.protobuf.nano.InvalidProtocolBufferNanoException;
import io.appmetrica.analytics.protobuf.nano.MessageNano;
import io.appmetrica.analytics.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Nano message: bytes (field 1), an enum value from 0 to 3 (field 2) and two optional nested
 * messages (fields 3 and 4).
 */
public final class An extends MessageNano {

    /**
     * Shared zero-length array returned by b(); it is volatile so the array created inside the
     * lock is visible to threads that skip the lock.
     */
    public static volatile An[] i;

    /**
     * Accepted values for field b; mergeFrom keeps a read value only if it equals one of these.
     */
    public static final int e = 0;
    public static final int f = 1;
    public static final int g = 2;
    public static final int h = 3;

    public static An[] b() {
        if (i == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (i == null) {
                    i = new An[0];
                }
            }
        }
        return i;
    }

    public byte[] a;
    public int b;
    public Bn c;
    public Cn d;

    public An() { a(); }

    public final An a() {
        this.a = WireFormatNano.EMPTY_BYTES;
        this.b = 0;
        this.c = null;
        this.d = null;
        // -1 marks the cached size as not yet computed, so it is calculated again after a reset.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.a);
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.b);
        if (this.c != null) size += CodedOutputByteBufferNano.computeMessageSize(3, this.c);
        if (this.d != null) size += CodedOutputByteBufferNano.computeMessageSize(4, this.d);
        return size;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeBytes(1, this.a);
        output.writeInt32(2, this.b);
        if (this.c != null) output.writeMessage(3, this.c);
        if (this.d != null) output.writeMessage(4, this.d);
        super.writeTo(output);
    }

    @Override
    public final An mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag is the field number times 8 plus the wire type: 10 is field 1
            // length-delimited, 16 is field 2 varint, and 26 and 34 are fields 3 and 4 as
            // messages; 0 means end of input.
            int tag = input.readTag();
            switch (tag) {
                case 0: return this;
                case 10: this.a = input.readBytes(); break;
                case 16:
                    int value = input.readInt32();
                    // unknown enum values are skipped
                    switch (value) {
                        case e: case f: case g: case h:
                            // For example, a read value of 5 is dropped and b keeps what it held
                            // before.
                            this.b = value;
                            break;
                        default: break;
                    }
                    break;
                case 26:
                    // An existing nested message is reused, so repeated occurrences of field 3
                    // merge into one object.
                    if (this.c == null) this.c = new Bn();
                    input.readMessage(this.c);
                    break;
                case 34:
                    if (this.d == null) this.d = new Cn();
                    input.readMessage(this.d);
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }

    public static An b(CodedInputByteBufferNano input) throws IOException {
        return new An().mergeFrom(input);
    }
    public static An a(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new An(), data);
    }
}
