/*
 * Unchecked exception that passes a message and a cause straight to RuntimeException.
 */
package io.appmetrica.analytics.impl;

public final class WrappedRuntimeException extends RuntimeException {

    public WrappedRuntimeException(String str, Throwable th) {
        super(str, th);
    }
}
