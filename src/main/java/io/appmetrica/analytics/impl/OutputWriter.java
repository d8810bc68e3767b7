/*
 * Adapts protobuf field writes onto a HashUtils output by mapping each field type to one of its
 * raw writers. Floating-point values go out as their raw IEEE bits in fixed-width form, signed
 * varint types go through ZigZag, and enum and int64 reuse the int32 and uint64 writers. The
 * constructor links the output back to this writer, and writeGroup relies on that link when it
 * hands nested schemas hashUtils.wrapper.
 */
package io.appmetrica.analytics.impl;

import java.io.IOException;

public final class OutputWriter implements ProtoWriter {
    public final HashUtils output;

    public OutputWriter(HashUtils hashUtils) {
        ProtoUtil.checkNotNull(hashUtils, "output");
        this.output = hashUtils;
        // Back-link from the output to this writer, which writeGroup reads so that nested schemas
        // write through this same adapter.
        hashUtils.wrapper = this;
    }

    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        this.output.writeBool(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, ByteSequence bytes) throws IOException {
        this.output.writeBytes(fieldNumber, bytes);
    }

    public final void writeDouble(int fieldNumber, double value) throws IOException {
        HashUtils hashUtils = this.output;
        // getClass() throws a NullPointerException if output is null.
        hashUtils.getClass();
        // A double is sent as its 64-bit raw bit pattern in a fixed64 field; NaN payloads are
        // kept, since the raw variant is used.
        hashUtils.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeEnum(int fieldNumber, int value) throws IOException {
        this.output.writeInt32(fieldNumber, value);
    }

    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        this.output.writeFixed32(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        this.output.writeFixed64(fieldNumber, value);
    }

    public final void writeFloat(int fieldNumber, float value) throws IOException {
        HashUtils hashUtils = this.output;
        hashUtils.getClass();
        hashUtils.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeGroup(int fieldNumber, Object value, MessageWriterSchema schema) throws IOException {
        ProtoMessage message = (ProtoMessage) value;
        HashUtils hashUtils = this.output;
        // Wire types 3 and 4 open and close a group
        hashUtils.writeTag(fieldNumber, 3);
        schema.writeTo(message, hashUtils.wrapper);
        hashUtils.writeTag(fieldNumber, 4);
    }

    public final void writeInt32(int fieldNumber, int value) throws IOException {
        this.output.writeInt32(fieldNumber, value);
    }

    public final void writeInt64(int fieldNumber, long value) throws IOException {
        // int64 shares the uint64 varint form, so the raw 64-bit value is passed straight through.
        this.output.writeUInt64(fieldNumber, value);
    }

    public final void writeMessage(int fieldNumber, Object value, MessageWriterSchema schema) throws IOException {
        this.output.writeMessage(fieldNumber, (ProtoMessage) value, schema);
    }

    public final void writeSFixed32(int fieldNumber, int value) throws IOException {
        // sfixed32 and fixed32 share one little-endian 4-byte layout, so the same writer serves
        // both; the same holds for the 64-bit pair below.
        this.output.writeFixed32(fieldNumber, value);
    }

    public final void writeSFixed64(int fieldNumber, long value) throws IOException {
        this.output.writeFixed64(fieldNumber, value);
    }

    // ZigZag encoding
    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        // The arithmetic shift spreads the sign across all bits, so 0 maps to 0, -1 to 1, 1 to 2
        // and -2 to 3, keeping small negative values short.
        this.output.writeUInt32(fieldNumber, (value >> 31) ^ (value << 1));
    }

    // ZigZag encoding
    public final void writeSInt64(int fieldNumber, long value) throws IOException {
        // The 64-bit variant of the same mapping: for example -3 gives (-1) ^ (-6) = 5, and 3
        // gives 6.
        this.output.writeUInt64(fieldNumber, (value >> 63) ^ (value << 1));
    }

    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        this.output.writeUInt32(fieldNumber, value);
    }

    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        this.output.writeUInt64(fieldNumber, value);
    }
}
