/*
 * Recognizes the char tag -10 and reads a char from the two big-endian bytes that follow the tag
 * at the given start index.
 */
package com.pushwoosh.codec;

public final class CharCodec {
    public CharCodec() {
    }

    public boolean isTag(byte type) {
        return type == -10;
    }

    public char readChar(byte[] bytes) {
        return readChar(bytes, 0);
    }

    public char readChar(byte[] bytes, int startIndex) {
        return (char) ((bytes[startIndex + 1] << 8) + (bytes[startIndex + 2] & 255));
    }
}
