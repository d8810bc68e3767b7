/*
 * Holds the two int64 fields, numbered 1 and 2, of a nano protobuf message and reads and writes
 * them in protobuf wire format. The constructor and resetToDefaults set 86400 and 432000 and clear
 * the cached size. parseFromBytes and parseFromStream merge input over those defaults, so a field
 * missing from the input keeps its default. computeSerializedSize and writeTo always include both
 * fields, even when they equal the defaults.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.protobuf.nano.CodedInputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.CodedOutputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.InternalNano;
import io.appmetrica.analytics.protobuf.nano.InvalidProtocolBufferNanoException;
import io.appmetrica.analytics.protobuf.nano.MessageNano;
import io.appmetrica.analytics.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class RetentionPolicyMessage extends MessageNano {
    /**
     * A shared zero-length array, created lazily by emptyArray; it is volatile so that the
     * unlocked first read sees a fully published array.
     */
    public static volatile RetentionPolicyMessage[] emptyArrayCache;

    public long shortWindowSeconds;

    public long longWindowSeconds;

    public RetentionPolicyMessage() {
        this.resetToDefaults();
    }

    public static RetentionPolicyMessage parseFromStream(CodedInputByteBufferNano input) throws IOException {
        return new RetentionPolicyMessage().mergeFrom(input);
    }

    public static RetentionPolicyMessage parseFromBytes(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new RetentionPolicyMessage(), bytes);
    }

    public static RetentionPolicyMessage[] emptyArray() {
        // Double-checked locking: a cheap unlocked check first, then a recheck under the shared
        // nano lock, so at most one array is ever stored.
        if (emptyArrayCache == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
                if (RetentionPolicyMessage.emptyArrayCache == null) {
                    RetentionPolicyMessage.emptyArrayCache = new RetentionPolicyMessage[0];
                }
            }
        }

        return RetentionPolicyMessage.emptyArrayCache;
    }

    public final RetentionPolicyMessage resetToDefaults() {
        this.shortWindowSeconds = 86400;

        this.longWindowSeconds = 432000;

        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.computeInt64Size(1, this.shortWindowSeconds);
        return size + CodedOutputByteBufferNano.computeInt64Size(2, this.longWindowSeconds);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Writes the fields in number order, 1 then 2.
        output.writeInt64(1, this.shortWindowSeconds);
        output.writeInt64(2, this.longWindowSeconds);
        super.writeTo(output);
    }

    @Override
    public final RetentionPolicyMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch(tag) {
                // A tag of 0 means the input is exhausted.
                case 0: {
                    return this;
                }
                // Tag = field number shifted left by 3, plus wire type 0 for varints: field 1
                // gives 8, field 2 gives 16. A repeated field overwrites the earlier value.
                case 8: {
                    this.shortWindowSeconds = input.readInt64();
                    break;
                }
                case 16: {
                    this.longWindowSeconds = input.readInt64();
                    break;
                }
                default: {
                    // Unknown tags are skipped; when parseUnknownField returns false, parsing
                    // stops and the message is returned as read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }
}
