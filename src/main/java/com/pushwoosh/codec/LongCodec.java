/*
 * Encodes a long as nine bytes, a tag byte of -4 followed by eight big-endian bytes, and reads
 * that layout back from a given start index.
 */
package com.pushwoosh.codec;

public final class LongCodec {
    public boolean isTag(byte type) {
        return type == -4;
    }

    public long readLong(byte[] bytes) {
        return readLong(bytes, 0);
    }

    public long readLong(byte[] bytes, int startIndex) {
        // Each lower byte is masked with 255L so it adds as unsigned; only the top byte keeps its
        // sign, which restores negative values.
        return (bytes[startIndex + 8] & 255L) + ((bytes[startIndex + 7] & 255L) << 8) + ((bytes[startIndex + 6] & 255L) << 16) + ((bytes[startIndex + 5] & 255L) << 24) + ((bytes[startIndex + 4] & 255L) << 32) + ((bytes[startIndex + 3] & 255L) << 40) + ((bytes[startIndex + 2] & 255L) << 48) + ((long) bytes[startIndex + 1] << 56);
    }

    /**
     * Each narrowing cast keeps just the low eight bits of the shifted value, so no mask is
     * needed.
     */
    public byte[] encode(long longValue) {
        byte[] bytes = new byte[9];
        bytes[0] = -4;
        bytes[1] = (byte) ((int) (longValue >>> 56));
        bytes[2] = (byte) ((int) (longValue >>> 48));
        bytes[3] = (byte) ((int) (longValue >>> 40));
        bytes[4] = (byte) ((int) (longValue >>> 32));
        bytes[5] = (byte) ((int) (longValue >>> 24));
        bytes[6] = (byte) ((int) (longValue >>> 16));
        bytes[7] = (byte) ((int) (longValue >>> 8));
        bytes[8] = (byte) ((int) (longValue));
        return bytes;
    }
}
