/*
 * Abstract type whose getError returns a Throwable.
 */
package io.appmetrica.analytics.impl;

public abstract class ErrorSource2 {
    public abstract Throwable getError();
}
