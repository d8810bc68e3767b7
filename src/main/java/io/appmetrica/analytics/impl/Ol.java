/*
 * Holds a protobuf-nano message with two int32 fields, numbered 1 and 2, that both default to
 * 86400. The size calculation and writeTo skip any field still equal to that default, so a message
 * left at defaults serialises to no bytes of its own. mergeFrom overwrites fields in place, so a()
 * should be called first when an instance is reused. The static b and a(byte[]) helpers build a
 * fresh instance and parse into it.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.protobuf.nano.CodedInputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.CodedOutputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.InternalNano;
import io.appmetrica.analytics.protobuf.nano.InvalidProtocolBufferNanoException;
import io.appmetrica.analytics.protobuf.nano.MessageNano;
import io.appmetrica.analytics.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class Ol extends MessageNano {
    /**
     * Shared empty array for callers that need an Ol[]; it is created lazily by b().
     */
    public static volatile Ol[] c;
    public int a;
    public int b;

    /**
     * Double-checked lazy init: the volatile read avoids the lock once set, and the second null
     * check under the lock stops two threads from each creating an array.
     */
    public static Ol[] b() {
        if (c == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (c == null) {
                    c = new Ol[0];
                }
            }
        }
        return c;
    }

    public Ol() {
        a();
    }

    // 86400 is the default value; fields holding it are not written to the wire.
    public final Ol a() {
        this.a = 86400;
        this.b = 86400;
        // -1 marks the cached size as stale, so it is recomputed the next time it is read after a
        // reset.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final int computeSerializedSize() {
        // Starts from the parent's size, then adds each field only when it differs from 86400,
        // matching what writeTo emits; a=86400 and b=5 counts just field 2.
        int iComputeSerializedSize = super.computeSerializedSize();
        int i = this.a;
        if (i != 86400) {
            iComputeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, i);
        }
        int i2 = this.b;
        return i2 != 86400 ? iComputeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(2, i2) : iComputeSerializedSize;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        int i = this.a;
        if (i != 86400) {
            codedOutputByteBufferNano.writeInt32(1, i);
        }
        int i2 = this.b;
        if (i2 != 86400) {
            codedOutputByteBufferNano.writeInt32(2, i2);
        }
        // The parent's write runs after both fields.
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public final Ol mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        // Reads tags until readTag returns 0 at end of input; a field seen twice keeps its last
        // value.
        while (true) {
            int tag = codedInputByteBufferNano.readTag();
            if (tag != 0) {
                // Tag 8 is field 1 with varint wire type (1<<3 | 0), and tag 16 is field 2 ((2<<3)
                // | 0).
                if (tag == 8) {
                    this.a = codedInputByteBufferNano.readInt32();
                } else if (tag != 16) {
                    // Other tags are skipped through parseUnknownField; a false result stops
                    // parsing and returns what was read so far.
                    if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, tag)) {
                        break;
                    }
                } else {
                    this.b = codedInputByteBufferNano.readInt32();
                }
            } else {
                return this;
            }
        }
        return this;
    }

    /**
     * Parses into a new instance, so both fields start at 86400 and only keep that value if the
     * stream leaves them out.
     */
    public static Ol b(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new Ol().mergeFrom(codedInputByteBufferNano);
    }

    public static Ol a(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Ol(), bytes);
    }
}
