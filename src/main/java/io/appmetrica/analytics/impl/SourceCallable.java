/*
 * Callable that reads a cached payload when called: mode 0 returns its byte array, and any other
 * mode returns the array's length boxed as an Integer.
 */
package io.appmetrica.analytics.impl;

import java.util.concurrent.Callable;

public final class SourceCallable implements Callable {

    public final int mode;
    public final SentryEnvelopeHolder.CachedPayload source;

    public SourceCallable(SentryEnvelopeHolder.CachedPayload source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object call() throws Exception {
        int i = mode;
        SentryEnvelopeHolder.CachedPayload source = this.source;
        switch (i) {
            case 0:
                return source.getBytes3();
            default:
                // getBytes3 is called again here, and a null array throws NullPointerException.
                return source.getBytes3().length;
        }
    }
}
