/*
 * Protocol buffer message with four optional fields: bytes as field 1, two doubles as fields 2 and
 * 3, and a boolean as field 4. Size computation and writing both skip any field still at its
 * default, so the two must stay in step. Parsing reads tags in a loop and keeps the last value
 * seen for each field.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.protobuf.nano.CodedInputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.CodedOutputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.InternalNano;
import io.appmetrica.analytics.protobuf.nano.InvalidProtocolBufferNanoException;
import io.appmetrica.analytics.protobuf.nano.MessageNano;
import io.appmetrica.analytics.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class ProtoPayload extends MessageNano {
    /**
     * Shared empty array, created lazily; the volatile field plus the lock give double-checked
     * initialization, so every caller gets the same instance.
     */
    public static volatile ProtoPayload[] cachedInstances;
    public byte[] payload;
    public double latitude;
    public double longitude;
    public boolean enabled;

    public ProtoPayload() {
        // Starting from reset gives every field its default, so a new message adds nothing beyond
        // the base size.
        reset();
    }

    public static ProtoPayload[] emptyArray() {
        if (cachedInstances == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cachedInstances == null) {
                    cachedInstances = new ProtoPayload[0];
                }
            }
        }
        return cachedInstances;
    }

    public final ProtoPayload reset() {
        payload = WireFormatNano.EMPTY_BYTES;
        latitude = 0.0;
        longitude = 0.0;
        enabled = false;
        // Minus one marks the cached serialized size as unknown, so it will be recomputed.
        cachedSize = -1;
        return this;
    }

    @Override
    public final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // An empty payload adds nothing, while a 3-byte payload adds 5 bytes: one tag byte, one
        // length byte and three data bytes.
        if (!Arrays.equals(payload, WireFormatNano.EMPTY_BYTES)) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(1, payload);
        }
        // Comparing raw bits means negative zero and NaN differ from 0.0 and are written, while
        // positive zero is skipped; each written double costs 9 bytes, one tag byte plus eight.
        if (Double.doubleToLongBits(latitude) != Double.doubleToLongBits(0.0d)) {
            computeSerializedSize += CodedOutputByteBufferNano.computeDoubleSize(2, latitude);
        }
        if (Double.doubleToLongBits(longitude) != Double.doubleToLongBits(0.0d)) {
            computeSerializedSize += CodedOutputByteBufferNano.computeDoubleSize(3, longitude);
        }
        // A true flag adds 2 bytes and false adds none; with all four fields set and a 3-byte
        // payload, the total is 5 + 9 + 9 + 2 = 25 bytes beyond the base size.
        return enabled ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(4, true) : computeSerializedSize;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!Arrays.equals(payload, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(1, payload);
        }
        if (Double.doubleToLongBits(latitude) != Double.doubleToLongBits(0.0d)) {
            output.writeDouble(2, latitude);
        }
        if (Double.doubleToLongBits(longitude) != Double.doubleToLongBits(0.0d)) {
            output.writeDouble(3, longitude);
        }
        if (enabled) {
            output.writeBool(4, true);
        }
        // The base class's output follows the four known fields.
        super.writeTo(output);
    }

    @Override
    public final ProtoPayload mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Each tag is the field number shifted left by three plus the wire type: 10 is field
            // 1, length-delimited; 17 and 25 are fields 2 and 3 as 64-bit values; 32 is field 4 as
            // a varint.
            int readTag = input.readTag();
            // Tag zero means the input is exhausted.
            if (readTag == 0) {
                return this;
            }
            if (readTag != 10) {
                if (readTag != 17) {
                    if (readTag != 25) {
                        if (readTag != 32) {
                            // Unknown fields are skipped; a false result stops parsing and returns
                            // what has been read so far.
                            if (!WireFormatNano.parseUnknownField(input, readTag)) {
                                return this;
                            }
                        } else {
                            enabled = input.readBool();
                        }
                    } else {
                        longitude = input.readDouble();
                    }
                } else {
                    latitude = input.readDouble();
                }
            } else {
                payload = input.readBytes();
            }
        }
    }

    public static ProtoPayload parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ProtoPayload().mergeFrom(input);
    }

    public static ProtoPayload parseFrom(byte[] bArr) throws InvalidProtocolBufferNanoException {
        // Parses a whole byte array into a new message; malformed input surfaces as
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new ProtoPayload(), bArr);
    }

}
