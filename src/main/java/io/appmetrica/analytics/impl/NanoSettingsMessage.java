/*
 * Nano protobuf message with an optional nested settings payload as field 1 and an int32 mode as
 * field 2. clear sets the defaults that writeTo and computeSerializedSize both skip, so a freshly
 * built message writes neither field. mergeFrom reads tags until the input ends and keeps only
 * known mode values.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.protobuf.nano.CodedInputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.CodedOutputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.InternalNano;
import io.appmetrica.analytics.protobuf.nano.InvalidProtocolBufferNanoException;
import io.appmetrica.analytics.protobuf.nano.MessageNano;
import io.appmetrica.analytics.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class NanoSettingsMessage extends MessageNano {
    /**
     * Shared zero-length array, built once by emptyArray under double-checked locking; volatile
     * makes the published array visible to other threads.
     */
    public static volatile NanoSettingsMessage[] EMPTY_CACHE;
    public int mode;
    public NanoSettingsPayload settings;

    public NanoSettingsMessage() {
        clear();
    }

    public static NanoSettingsMessage[] emptyArray() {
        if (EMPTY_CACHE == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (EMPTY_CACHE == null) {
                    EMPTY_CACHE = new NanoSettingsMessage[0];
                }
            }
        }
        return EMPTY_CACHE;
    }

    public final NanoSettingsMessage clear() {
        this.settings = null;
        this.mode = 0;
        // A value of -1 marks the cached size as stale, so the next size query recomputes it.
        this.cachedSize = -1;
        return this;
    }

    @Override // io.appmetrica.analytics.protobuf.nano.MessageNano
    public final int computeSerializedSize() {
        int iComputeSerializedSize = super.computeSerializedSize();
        NanoSettingsPayload payload = this.settings;
        if (payload != null) {
            iComputeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, payload);
        }
        int i = this.mode;
        // This method must skip the same defaults as writeTo, or the computed size will disagree
        // with the bytes actually written.
        return i != 0 ? iComputeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(2, i) : iComputeSerializedSize;
    }

    @Override // io.appmetrica.analytics.protobuf.nano.MessageNano
    public final NanoSettingsMessage mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int tag = codedInputByteBufferNano.readTag();
            if (tag != 0) {
                // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2). An existing
                // payload is merged into rather than replaced.
                if (tag == 10) {
                    if (this.settings == null) {
                        this.settings = new NanoSettingsPayload();
                    }
                    codedInputByteBufferNano.readMessage(this.settings);
                } else if (tag != 16) {
                    // Unknown fields are skipped. A false result, such as from an end-group tag,
                    // stops parsing.
                    if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, tag)) {
                        return this;
                    }
                } else {
                    // Tag 16 is field 2 encoded as a varint (2 << 3 | 0).
                    int int32 = codedInputByteBufferNano.readInt32();
                    // Mode accepts only 0 to 3. Reading 7 leaves the previous value unchanged, so
                    // after parseFrom the mode stays 0.
                    if (int32 == 0 || int32 == 1 || int32 == 2 || int32 == 3) {
                        this.mode = int32;
                    }
                }
            } else {
                // A tag of 0 means the input is exhausted.
                return this;
            }
        }
    }

    @Override // io.appmetrica.analytics.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        NanoSettingsPayload payload = this.settings;
        if (payload != null) {
            codedOutputByteBufferNano.writeMessage(1, payload);
        }
        int i = this.mode;
        if (i != 0) {
            codedOutputByteBufferNano.writeInt32(2, i);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    public static NanoSettingsMessage parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new NanoSettingsMessage().mergeFrom(codedInputByteBufferNano);
    }

    public static NanoSettingsMessage parseFrom(byte[] bArr) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new NanoSettingsMessage(), bArr);
    }
}
