package io.appmetrica.analytics.impl;

// Zig-zag decoding of signed values
public class Yh2 {
    public static long b(long j) {
        // Example: 0 gives 0, 1 gives -1, 2 gives 1 and 3 gives -2. The unsigned shift keeps the
        // sign bit out of the magnitude.
        return (j >>> 1) ^ (-(j & 1));
    }

    public static int a(int i) {
        return (i >>> 1) ^ (-(i & 1));
    }
}
