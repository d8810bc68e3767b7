/*
 * Carries any throwable as its cause inside an unchecked exception.
 */
package io.appmetrica.analytics.impl;

public final class CheckedExceptionWrapper extends RuntimeException {
    public CheckedExceptionWrapper(Throwable cause) {
        super(cause);
    }
}
