/*
 * Hand-written nano protobuf message with a nested NanoConfig at field 1, a string name at field 2
 * and an int32 mode at field 3. Each field has an unset sentinel, null, empty string or -1, that
 * reset installs and both computeSerializedSize and writeTo skip. A reset message therefore adds
 * nothing beyond what the parent class contributes. mergeFrom reads tags until end of input, and
 * the static parse helpers merge into a fresh instance.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.protobuf.nano.CodedInputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.CodedOutputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.InternalNano;
import io.appmetrica.analytics.protobuf.nano.InvalidProtocolBufferNanoException;
import io.appmetrica.analytics.protobuf.nano.MessageNano;
import io.appmetrica.analytics.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class NanoMessage extends MessageNano {

    /**
     * Shared empty array created lazily under the library's lazy-init lock. The volatile field
     * plus the second null check publish only one array, and later calls skip the lock.
     */
    public static volatile NanoMessage[] cache;

    public NanoConfig config;
    public String name;
    public int mode;

    public static NanoMessage[] getOrCreateCache() {
        if (cache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cache == null) {
                    cache = new NanoMessage[0];
                }
            }
        }
        return cache;
    }

    public NanoMessage() {
        reset();
    }

    public NanoMessage reset() {
        this.config = null;
        this.name = "";
        this.mode = -1;
        // cachedSize -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        NanoConfig config = this.config;
        if (config != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, config);
        }
        // Example: name "ab" adds one tag byte, one length byte and two data bytes, 4 in total.
        if (!this.name.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
        }
        int mode = this.mode;
        // A mode of -1 is left out, so it reads back as the reset default.
        return mode != -1 ? size + CodedOutputByteBufferNano.computeInt32Size(3, mode) : size;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        NanoConfig config = this.config;
        if (config != null) {
            codedOutputByteBufferNano.writeMessage(1, config);
        }
        if (!this.name.equals("")) {
            codedOutputByteBufferNano.writeString(2, this.name);
        }
        int mode = this.mode;
        if (mode != -1) {
            codedOutputByteBufferNano.writeInt32(3, mode);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public final NanoMessage mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // A tag is the field number shifted left by 3 plus the wire type. So 10 is field 1
            // length-delimited, 18 is field 2 length-delimited, 24 is field 3 varint, and 0 means
            // end of input.
            int tag = codedInputByteBufferNano.readTag();
            if (tag != 0) {
                if (tag != 10) {
                    if (tag != 18) {
                        if (tag != 24) {
                            // Unknown fields are skipped. When the skip helper returns false,
                            // parsing stops and the message is returned as read so far.
                            if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, tag)) {
                                return this;
                            }
                        } else {
                            int value = codedInputByteBufferNano.readInt32();
                            // Only -1, 0 and 1 are stored. Any other int, such as 5, is dropped
                            // and the previous mode stays.
                            switch (value) {
                                case -1:
                                case 0:
                                case 1:
                                    this.mode = value;
                                    break;
                            }
                        }
                    } else {
                        // A repeated field 2 replaces the earlier name.
                        this.name = codedInputByteBufferNano.readString();
                    }
                } else {
                    // A repeated field 1 merges into the existing NanoConfig instead of replacing
                    // it.
                    if (this.config == null) {
                        this.config = new NanoConfig();
                    }
                    codedInputByteBufferNano.readMessage(this.config);
                }
            } else {
                return this;
            }
        }
    }

    public static NanoMessage parseFromStream(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new NanoMessage().mergeFrom(codedInputByteBufferNano);
    }

    public static NanoMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // The byte-array path goes through MessageNano's mergeFrom, which reports malformed input
        // as InvalidProtocolBufferNanoException. The cast restores the concrete type.
        return (NanoMessage) MessageNano.mergeFrom(new NanoMessage(), data);
    }
}
