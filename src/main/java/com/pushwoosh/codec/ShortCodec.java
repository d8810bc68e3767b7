/*
 * Recognizes the short tag -9 and reads a short from the two big-endian bytes after the tag; the
 * first of those bytes keeps its sign.
 */
package com.pushwoosh.codec;

public final class ShortCodec {
    public ShortCodec() {
    }

    public boolean isTag(byte type) {
        return type == -9;
    }

    public short readShort(byte[] bytes) {
        return readShort(bytes, 0);
    }

    public short readShort(byte[] bytes, int startIndex) {
        return (short) ((bytes[startIndex + 1] << 8) + (bytes[startIndex + 2] & 255));
    }
}
