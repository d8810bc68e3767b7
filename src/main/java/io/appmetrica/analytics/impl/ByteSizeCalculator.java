/*
 * Sizes entries for an xa built with a maximum size; b casts each entry to V and defers to sizeOf.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.coreutils.internal.StringUtils;

public final class ByteSizeCalculator extends xa {
    public ByteSizeCalculator(int maxSize) {
        super(maxSize);
    }

    @Override
    public final int b(Object cacheEntry) {
        return sizeOf((V) cacheEntry);
    }

    // UTF-8 length of the string plus a fixed 12 bytes
    public final int sizeOf(V cacheEntry) {
        // A null entry counts 0; one whose text is "héllo" counts 6 + 12 = 18.
        return cacheEntry == null ? 0 : StringUtils.getUtf8BytesLength(cacheEntry.b) + 12;
    }
}
