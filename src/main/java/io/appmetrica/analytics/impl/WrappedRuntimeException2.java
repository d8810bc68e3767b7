package io.appmetrica.analytics.impl;

/**
 * Unchecked wrapper that lets a checked cause pass through code that does not declare it; the
 * cause is kept.
 */
public final class WrappedRuntimeException2 extends RuntimeException {
    public WrappedRuntimeException2(Throwable cause) {
        super(cause);
    }
}
