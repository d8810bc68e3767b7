/*
 * Checked exception that wraps another throwable as its cause. Its message is the cause's
 * toString, or null when the cause is null.
 */
package io.appmetrica.analytics.impl;

public final class WrappedException extends Exception {
    public WrappedException(Throwable exception) {
        super(exception);
    }
}
