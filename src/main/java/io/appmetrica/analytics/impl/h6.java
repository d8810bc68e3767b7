/*
 * Nano protobuf message with one string field, number 1. Sizing, writing and parsing all go
 * through that single field, and a() resets it to empty. b() hands out one shared empty array that
 * is created lazily.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.protobuf.nano.CodedInputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.CodedOutputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.InternalNano;
import io.appmetrica.analytics.protobuf.nano.InvalidProtocolBufferNanoException;
import io.appmetrica.analytics.protobuf.nano.MessageNano;
import io.appmetrica.analytics.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class h6 extends MessageNano {

    /**
     * Volatile so that the double-checked creation in b() publishes the array to all threads.
     */
    public static volatile h6[] b;
    
    public String a;

    public h6() {
        a();
    }

    public static h6[] b() {
        if (b == null) {
            Object obj;
            obj = InternalNano.LAZY_INIT_LOCK;
            synchronized (obj) {
                // Checked again inside the lock, so two racing threads still create only one
                // array.
                if (b == null) {
                    b = new h6[0];
                }
            }
        }
        return b;
    }

    public final h6 a() {
        a = "";
        // Setting the cached size to -1 marks it as unknown after the reset.
        cachedSize = -1;
        return this;
    }

    @Override
    public final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // Field 1 is always counted, even when the string is empty.
        return CodedOutputByteBufferNano.computeStringSize(1, a) + computeSerializedSize;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeString(1, a);
        super.writeTo(output);
    }

    @Override
    public final h6 mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tag 10 is field 1 with wire type 2: (1<<3)|2=10. Tag 0 means the end of input, and
            // other tags are skipped as unknown fields.
            if (readTag != 10) {
                if (!WireFormatNano.parseUnknownField(input, readTag)) {
                    // Parsing stops when parseUnknownField returns false.
                    return this;
                }
            } else {
                a = input.readString();
            }
        }
    }

    /**
     * Parses a whole byte array into a new instance; malformed input throws
     * InvalidProtocolBufferNanoException.
     */
    public static h6 a(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new h6(), bytes);
    }

    public static h6 b(CodedInputByteBufferNano input) throws IOException {
        return new h6().mergeFrom(input);
    }
}
