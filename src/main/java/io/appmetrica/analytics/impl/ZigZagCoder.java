package io.appmetrica.analytics.impl;

public class ZigZagCoder {

    /**
     * Decode a ZigZag-encoded 32-bit value.  ZigZag encodes signed integers
     * into values that can be efficiently encoded with varint.  (Otherwise,
     * negative numbers must be sign-extended to 32 bits to be varint encoded,
     * thus always taking 5 bytes on the wire.)
     */
    public static int decodeZigZag32(final int n) {
        return (n >>> 1) ^ -(n & 1);
    }

    /**
     * Decode a ZigZag-encoded 64-bit value.  ZigZag encodes signed integers
     * into values that can be efficiently encoded with varint.  (Otherwise,
     * negative numbers must be sign-extended to 64 bits to be varint encoded,
     * thus always taking 10 bytes on the wire.)
     */
    public static long decodeZigZag64(final long n) {
        return (n >>> 1) ^ -(n & 1);
    }
}
