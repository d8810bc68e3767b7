/*
 * Recognizes the byte tag -8 and reads the single value byte stored right after the tag.
 */
package com.pushwoosh.codec;

public final class ByteCodec {
    public boolean isTag(byte type) {
        return type == -8;
    }

    public byte readByte(byte[] bytes) {
        return readByte(bytes, 0);
    }

    public byte readByte(byte[] bytes, int startIndex) {
        return bytes[startIndex + 1];
    }
}
