/*
 * Nano protobuf message with an optional nested DetailMessage in field 1, a string in field 2 and
 * an int kind in field 5 limited to 0, 1 or 2. Serialization writes the nested message only when
 * present, always writes the string even when it is empty, and writes kind only when it is
 * non-zero. computeSerializedSize counts the same fields under the same conditions. mergeFrom
 * reads tags until the input ends and merges into an existing nested message instead of replacing
 * it.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.protobuf.nano.CodedInputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.CodedOutputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.InternalNano;
import io.appmetrica.analytics.protobuf.nano.InvalidProtocolBufferNanoException;
import io.appmetrica.analytics.protobuf.nano.MessageNano;
import io.appmetrica.analytics.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ProtoDetailMessage extends MessageNano {
    public static volatile ProtoDetailMessage[] emptyArrayCache;
    public DetailMessage detail;
    public String text;
    public int kind;
    public static final int KIND_DEFAULT = 0;
    public static final int KIND_FIRST = 1;
    public static final int KIND_SECOND = 2;

    public static ProtoDetailMessage[] emptyArray() {
        if (emptyArrayCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new ProtoDetailMessage[0];
                }
            }
        }
        return emptyArrayCache;
    }

    public ProtoDetailMessage() {
        this.clear();
    }

    public final ProtoDetailMessage clear() {
        this.detail = null;
        // text defaults to an empty string rather than null.
        this.text = "";
        this.kind = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final int computeSerializedSize() {
        int addedSize = super.computeSerializedSize();
        if (detail != null) {
            addedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.detail);
        }
        // The string is counted unconditionally, so an empty text still costs two bytes: one tag
        // byte and a zero length.
        addedSize += CodedOutputByteBufferNano.computeStringSize(2, this.text);
        // Kind 0 is the default and is left off the wire.
        if (kind != 0) {
            addedSize += CodedOutputByteBufferNano.computeInt32Size(5, this.kind);
        }
        return addedSize;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (detail != null) {
            output.writeMessage(1, this.detail);
        }
        output.writeString(2, this.text);
        if (kind != 0) {
            output.writeInt32(5, this.kind);
        }
        super.writeTo(output);
    }

    @Override
    public final ProtoDetailMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 length-delimited, tag 18 is field 2 length-delimited, and tag 40
            // is field 5 as a varint (5 << 3 | 0).
            if (tag != 10) {
                if (tag != 18) {
                    if (tag != 40) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        int value = input.readInt32();
                        // Values outside 0 to 2 are dropped and the previous kind is kept; for
                        // example, reading 7 leaves kind unchanged.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                                this.kind = value;
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    this.text = input.readString();
                }
            } else {
                // An existing nested message is reused, so repeated field-1 entries merge into one
                // message.
                if (detail == null) {
                    this.detail = new DetailMessage();
                }
                input.readMessage(this.detail);
            }
        }
    }

    public static ProtoDetailMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ProtoDetailMessage(), data);
    }

    public static ProtoDetailMessage parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ProtoDetailMessage().mergeFrom(input);
    }
}
