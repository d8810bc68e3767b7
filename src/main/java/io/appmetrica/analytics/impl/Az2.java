/*
 * Builds shared constants at class load: the UTF-8 charset in a and an empty byte array in b,
 * after checking the bounds of that empty array; a folds a long into an int hash.
 */
package io.appmetrica.analytics.impl;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/** Shared UTF-8 charset, empty byte array and a hash helper for long values. */
public final class Az2 {

    public static final Charset a;
    public static final byte[] b;

    static {
        // US-ASCII and ISO-8859-1 are looked up and discarded; every Java platform must support
        // them, so these calls do not throw.
        Charset.forName("US-ASCII");
        a = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        b = new byte[0];
        ByteBuffer.wrap(b);
        // bounds check of the empty buffer
        int length = b.length;
        // With length 0 the limit is 0, so the checks pass and the block exits without throwing.
        checkBounds: {
            Wz2 error;
            if (length >= 0) {
                int limit = 0 - 0 + length;
                if (limit >= 0) {
                    if (limit <= Integer.MAX_VALUE) {
                        break checkBounds;
                    }
                    try {
                        throw Wz2.d();
                    } catch (Wz2 caught) {
                        error = caught;
                    }
                } else {
                    try {
                        throw Wz2.c();
                    } catch (Wz2 caught) {
                        error = caught;
                    }
                }
            } else {
                try {
                    throw Wz2.b();
                } catch (Wz2 caught) {
                    error = caught;
                }
            }
            throw new IllegalArgumentException(error);
        }
    }

    public static int a(final long value) {
        // XORs the high 32 bits into the low ones, as Long.hashCode does; for example, 0x100000002
        // gives 2 ^ 1 = 3.
        return (int)(value ^ value >>> 32);
    }
}
