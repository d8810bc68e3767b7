/*
 * Nano protobuf message with one uint32 field a, numbered 1, whose default is 86400.
 * computeSerializedSize and writeTo both skip the default. Since a new or reset message starts at
 * 86400, a missing field reads back as 86400.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.protobuf.nano.CodedInputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.CodedOutputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.InternalNano;
import io.appmetrica.analytics.protobuf.nano.InvalidProtocolBufferNanoException;
import io.appmetrica.analytics.protobuf.nano.MessageNano;
import io.appmetrica.analytics.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class Vl extends MessageNano {
    public static volatile Vl[] b;
    public int a;

    /**
     * Shared empty array, created lazily once under the library's init lock; the volatile field
     * makes the double check hold across threads.
     */
    public static Vl[] b() {
        if (b == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (b == null) {
                    b = new Vl[0];
                }
            }
        }
        return b;
    }

    public Vl() {
        a();
    }

    public final Vl a() {
        this.a = 86400;
        // cachedSize -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
        return this;
    }

    @Override // io.appmetrica.analytics.protobuf.nano.MessageNano
    public final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int i = this.a;
        // For example, a of 300 adds 1 tag byte plus 2 varint bytes, 3 bytes in all.
        return i != 86400 ? size + CodedOutputByteBufferNano.computeUInt32Size(1, i) : size;
    }

    @Override // io.appmetrica.analytics.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int i = this.a;
        if (i != 86400) {
            output.writeUInt32(1, i);
        }
        super.writeTo(output);
    }

    @Override // io.appmetrica.analytics.protobuf.nano.MessageNano
    public final Vl mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // Tag 8 is field 1 with varint wire type ((1 << 3) | 0), and tag 0 means end of
                // input. Other tags are skipped, and parsing stops when parseUnknownField returns
                // false.
                if (tag != 8) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }
                } else {
                    this.a = input.readUInt32();
                }
            } else {
                break;
            }
        }
        return this;
    }

    /**
     * Both factories start from a fresh message, so an absent field leaves 86400.
     */
    public static Vl a(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Vl(), data);
    }

    public static Vl b(CodedInputByteBufferNano input) throws IOException {
        return new Vl().mergeFrom(input);
    }
}
