package io.appmetrica.analytics.impl;

import java.util.logging.Logger;

public abstract class ProtoWriter extends WriterBase {

    public static final Logger logger = Logger.getLogger(ProtoWriter.class.getName());

    public static final boolean useUnsafe = ProtoSettings.useUnsafe;
    public ProtoOutput output;

    public ProtoWriter() {
        super(3);
    }

    public ProtoWriter(int poolSize) {
        super(poolSize);
    }

    @Deprecated
    public static int computeGroupSize(final int fieldNumber, final SessionConfigSource value,
                                       MessageSchema schema) {
        // A group is framed by a start tag and an end tag.
        final int tagSize = computeUInt32SizeNoTag(fieldNumber << 3);
        return ((SizedMessage) value).measure(schema) + (tagSize + tagSize);
    }

    public static int computeMessageSizeNoTag(final SessionConfigSource value, MessageSchema schema) {
        int size = ((SizedMessage) value).measure(schema);
        return computeUInt32SizeNoTag(size) + size;
    }

    public static int computeStringSizeNoTag(final String value) {
        int length;
        try {
            length = Utf8Utils.encodedLength(value);
        } catch (UnpairedSurrogateException e) {
            final byte[] bytes = value.getBytes(ProtoCharsets.utf8);
            length = bytes.length;
        }
        return computeUInt32SizeNoTag(length) + length;
    }

    /**
     * Compute the number of bytes that would be needed to encode an unsigned
     * 32-bit integer as a varint.
     */
    public static int computeUInt32SizeNoTag(final int value) {
        return (352 - (Integer.numberOfLeadingZeros(value) * 9)) >>> 6;
    }

    /**
     * Compute the number of bytes that would be needed to encode an unsigned
     * 64-bit integer as a varint.
     */
    public static int computeUInt64SizeNoTag( final long value) {
        return (640 - (Long.numberOfLeadingZeros(value) * 9)) >>> 6;
    }
}
