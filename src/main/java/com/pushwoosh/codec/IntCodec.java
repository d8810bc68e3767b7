/*
 * Encodes an int as five bytes, a tag byte of -3 followed by four big-endian bytes, and reads that
 * layout back from any start index.
 */
package com.pushwoosh.codec;

public final class IntCodec {
    public IntCodec() {
    }

    public boolean isTag(byte type) {
        return type == -3;
    }

    public int getEncodedLength() {
        return 5;
    }

    public int readInt(byte[] bytes) {
        return readInt(bytes, 0);
    }

    public int readInt(byte[] bytes, int startIndex) {
        // The lower three bytes are masked to add as unsigned while the top byte keeps its sign,
        // so negatives come back intact; e.g. bytes -3,0,0,1,2 give 256 + 2 = 258.
        return (bytes[startIndex + 4] & 255) + ((bytes[startIndex + 3] & 255) << 8) + ((bytes[startIndex + 2] & 255) << 16) + (bytes[startIndex + 1] << 24);
    }

    public byte[] encode(int intValue) {
        byte[] bytes = new byte[getEncodedLength()];
        bytes[0] = -3;
        bytes[1] = (byte) ((intValue >>> 24) & 255);
        bytes[2] = (byte) ((intValue >>> 16) & 255);
        bytes[3] = (byte) ((intValue >>> 8) & 255);
        bytes[4] = (byte) (intValue & 255);
        return bytes;
    }
}
