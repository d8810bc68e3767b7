/*
 * Wraps a cached payload in a Callable whose result depends on mode: either the length of the
 * payload's getBytes3 array, boxed as an Integer, or that byte array itself.
 */
package io.appmetrica.analytics.impl;

import java.util.concurrent.Callable;

public final class ArrayLengthCallable implements Callable {
    public final int mode;
    public final SentryEnvelopeHolder.CachedPayload source;

    public ArrayLengthCallable(SentryEnvelopeHolder.CachedPayload encodedPayload, int mode) {
        this.mode = mode;
        this.source = encodedPayload;
    }

    @Override
    public final Object call() throws Exception {
        // Modes 0 and 1 both return the length as an Integer. Any other mode, including negative
        // values, returns the array itself.
        switch (mode) {
            case 0:
                return Integer.valueOf(source.getBytes3().length);
            case 1:
                return Integer.valueOf(source.getBytes3().length);
            default:
                return source.getBytes3();
        }
    }
}
