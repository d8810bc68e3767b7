/*
 * Writes objects to an output stream in protobuf wire format, choosing the encoding from each
 * value's runtime type. Each field header is the descriptor's ProtobufField tag shifted left by
 * three and ORed with the wire type; a descriptor without that property throws EncodingException.
 * Nested objects go through registered ObjectEncoders, which call back into this context's add
 * methods. encodeNested runs such an encoder twice, first into a length counter and then into the
 * real stream, so an encoder must write only through this context and produce the same bytes both
 * times. Value encoders share the single valueContext.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtobufEncoderContext implements ObjectEncoderContext {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final FieldDescriptor KEY_DESCRIPTOR = AppendUtilsKt.fieldWithTag(1, new FieldDescriptor.Builder("key"));
    public static final FieldDescriptor VALUE_DESCRIPTOR = AppendUtilsKt.fieldWithTag(2, new FieldDescriptor.Builder("value"));
    /**
     * DEFAULT_ENCODER writes each Map.Entry when a map value is encoded.
     */
    public static final DispatchingObjectEncoder DEFAULT_ENCODER = new DispatchingObjectEncoder(1);
    public final ProtobufValueContext valueContext = new ProtobufValueContext(this);
    /**
     * Not final because encodeNested swaps it for a length counter and restores it in a finally
     * block.
     */
    public OutputStream outputStream;
    /**
     * Both maps are looked up by the value's exact class, so a subclass does not find an encoder
     * registered for its parent.
     */
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final FallbackObjectEncoder fallbackEncoder;

    public ProtobufEncoderContext(ByteArrayOutputStream outputStream, HashMap objectEncoders, HashMap valueEncoders, FallbackObjectEncoder fallbackEncoder) {
        this.outputStream = outputStream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Reads the tag from the descriptor's ProtobufField property; e.g. tag 3 with wire type 2
     * gives the header (3 << 3) | 2 = 26.
     */
    public static int getFieldNumber(FieldDescriptor descriptor) {
        ProtobufField protobuf = descriptor.getProperty(ProtobufField.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return ((ProtobufFieldImpl) protobuf).tag;
    }

    @Override
    @NonNull
    public final ObjectEncoderContext add(@NonNull FieldDescriptor descriptor, boolean value) throws IOException {
        // false becomes 0 and so writes nothing, since defaults are skipped.
        encodeVarint(descriptor, value ? 1 : 0, true);
        return this;
    }

    @Override
    @NonNull
    public final ObjectEncoderContext add(@NonNull FieldDescriptor descriptor, long value) throws IOException {
        // Zero writes nothing; otherwise a wire-type-0 header is followed by the value in up to
        // ten varint bytes, e.g. -1 takes all ten.
        if (value != 0L) {
            ProtobufField protobuf = descriptor.getProperty(ProtobufField.class);
            if (protobuf == null) {
                throw new EncodingException("Field has no @Protobuf config");
            }
            writeVarint32(((ProtobufFieldImpl) protobuf).tag << 3);
            writeVarint64(value);
        }
        return this;
    }

    @Override
    @NonNull
    public final ObjectEncoderContext add(@NonNull FieldDescriptor descriptor, int value) throws IOException {
        encodeVarint(descriptor, value, true);
        return this;
    }

    @Override
    @NonNull
    public final ObjectEncoderContext add(@NonNull FieldDescriptor descriptor, double value) throws IOException {
        encodeDouble(descriptor, value, true);
        return this;
    }

    public final void encodeDouble(@NonNull FieldDescriptor descriptor, double value, boolean skipDefault) throws IOException {
        // Zero is skipped when skipDefault is set, and -0.0 compares equal to 0.0, so it is
        // skipped too; otherwise wire type 1 is followed by eight little-endian bytes.
        if (skipDefault && value == 0.0) {
            return;
        }
        writeVarint32(getFieldNumber(descriptor) << 3 | 1);
        outputStream.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
    }

    public final void encodeObject(@NonNull FieldDescriptor descriptor, Object o, boolean skipDefault) throws IOException {
        // A null value writes nothing, whatever skipDefault says.
        if (o != null) {
            if (o instanceof CharSequence) {
                CharSequence sequence = (CharSequence) o;
                // Empty text is dropped only when defaults are skipped; the length prefix counts
                // UTF-8 bytes, not chars, so "é" has length 2.
                if (!skipDefault || sequence.length() != 0) {
                    writeVarint32(getFieldNumber(descriptor) << 3 | 2);
                    byte[] bytes = sequence.toString().getBytes(UTF_8);
                    writeVarint32(bytes.length);
                    outputStream.write(bytes);
                    return;
                }
            } else if (o instanceof Collection) {
                // Elements are written as repeated fields with skipDefault false, so empty strings
                // and zeros in a list still appear and the element count is kept.
                for (Object item : (Collection) o) {
                    encodeObject(descriptor, item, false);
                }
            } else if (o instanceof Map) {
                // Each map entry becomes one nested message through DEFAULT_ENCODER, also with
                // skipDefault false.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) o).entrySet()) {
                    encodeNested(DEFAULT_ENCODER, descriptor, entry, false);
                }
            } else {
                // Double must be checked before Number so it gets wire type 1 rather than a varint
                // of its truncated long value.
                if (o instanceof Double) {
                    encodeDouble(descriptor, (Double) o, skipDefault);
                    return;
                }
                if (o instanceof Float) {
                    float floatValue = (Float) o;
                    if (!skipDefault || floatValue != 0.0F) {
                        // Float uses wire type 5 followed by four little-endian bytes.
                        writeVarint32(getFieldNumber(descriptor) << 3 | 5);
                        outputStream.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
                    }
                    return;
                }
                if (o instanceof Number) {
                    // Other Number types become varints of longValue(), so a fractional value such
                    // as a BigDecimal loses its fraction.
                    long longValue = ((Number) o).longValue();
                    if (!skipDefault || longValue != 0L) {
                        ProtobufField protobuf = descriptor.getProperty(ProtobufField.class);
                        if (protobuf == null) {
                            throw new EncodingException("Field has no @Protobuf config");
                        }
                        writeVarint32(((ProtobufFieldImpl) protobuf).tag << 3);
                        writeVarint64(longValue);
                    }
                    return;
                }
                if (o instanceof Boolean) {
                    encodeVarint(descriptor, ((Boolean) o).booleanValue() ? 1 : 0, skipDefault);
                    return;
                }
                // Byte arrays skip the encoder lookups and are written length-delimited further
                // down.
                if (!(o instanceof byte[])) {
                    Class objectType = o.getClass();
                    // Lookup order is a registered ObjectEncoder, then a ValueEncoder, then enum
                    // handling, then the fallback encoder.
                    ObjectEncoder encoder = (ObjectEncoder) this.objectEncoders.get(objectType);
                    if (encoder != null) {
                        encodeNested(encoder, descriptor, o, skipDefault);
                        return;
                    }
                    Class valueType = o.getClass();
                    ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(valueType);
                    if (valueEncoder != null) {
                        ProtobufValueContext context = this.valueContext;
                        // The shared valueContext is reset before each use so state from a
                        // previous value does not carry into this one.
                        context.encoded = false;
                        context.descriptor = descriptor;
                        context.skipDefault = skipDefault;
                        valueEncoder.encode(o, context);
                        return;
                    }
                    // NumberedEnum values use getNumber(); other enums use their ordinal.
                    if (o instanceof NumberedEnum) {
                        encodeVarint(descriptor, ((NumberedEnum) o).getNumber(), true);
                        return;
                    }
                    if (o instanceof Enum) {
                        encodeVarint(descriptor, ((Enum) o).ordinal(), true);
                        return;
                    }
                    encodeNested(fallbackEncoder, descriptor, o, skipDefault);
                    return;
                }
                byte[] bs = (byte[]) o;
                // An empty array is dropped only when defaults are skipped; otherwise the header
                // with wire type 2 is followed by the length and then the raw bytes.
                if (!skipDefault || bs.length != 0) {
                    writeVarint32(getFieldNumber(descriptor) << 3 | 2);
                    writeVarint32(bs.length);
                    outputStream.write(bs);
                    return;
                }
            }
        }
    }

    @Override
    @NonNull
    public final ObjectEncoderContext add(@NonNull FieldDescriptor descriptor, Object o) throws IOException {
        encodeObject(descriptor, o, true);
        return this;
    }

    public final void encodeVarint(@NonNull FieldDescriptor descriptor, int value, boolean skipDefault) throws IOException {
        // Zero is skipped only when skipDefault is set; a negative int goes through writeVarint32
        // as its unsigned 32-bit pattern, taking five bytes.
        if (!skipDefault || value != 0) {
            ProtobufField protobuf = descriptor.getProperty(ProtobufField.class);
            if (protobuf == null) {
                throw new EncodingException("Field has no @Protobuf config");
            }
            writeVarint32(((ProtobufFieldImpl) protobuf).tag << 3);
            writeVarint32(value);
        }
    }

    public final void encodeNested(ObjectEncoder encoder, FieldDescriptor descriptor, Object o, boolean skipDefault) throws IOException {
        // The first pass only measures the encoded length of the nested message.
        LengthCountingStream lengthStream = new LengthCountingStream();
        lengthStream.length = 0L;
        long length;
        try {
            OutputStream previous = this.outputStream;
            this.outputStream = lengthStream;
            try {
                encoder.encode(o, this);
            } finally {
                this.outputStream = previous;
            }
            length = lengthStream.length;
        } catch (Throwable e) {
            try {
                lengthStream.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        lengthStream.close();
        // An empty nested message is left out when defaults are skipped, so neither a header nor a
        // zero length is written for it.
        if (skipDefault && length == 0L) {
            return;
        }
        // The second pass writes the header with wire type 2 and the measured length, then runs
        // the encoder again into the real stream.
        writeVarint32(getFieldNumber(descriptor) << 3 | 2);
        writeVarint64(length);
        encoder.encode(o, this);
    }

    /**
     * Emits seven bits at a time, lowest first, setting 0x80 on every byte but the last; e.g. 300
     * becomes 0xAC 0x02. The unsigned shift makes the loop end for negative values too.
     */
    public final void writeVarint32(int value) throws IOException {
        int next;
        while (true) {
            next = value & 0x7f;
            if ((value & ~0x7f) == 0L) {
                break;
            }
            outputStream.write(next | 0x80);
            value >>>= 7;
        }
        outputStream.write(next);
    }

    /**
     * Same scheme over 64 bits, so any value needs at most ten bytes.
     */
    public final void writeVarint64(long value) throws IOException {
        int next;
        while (true) {
            next = (int) value & 0x7f;
            if ((~0x7fL & value) == 0L) {
                break;
            }
            outputStream.write(next | 0x80);
            value >>>= 7;
        }
        outputStream.write(next);
    }
}
