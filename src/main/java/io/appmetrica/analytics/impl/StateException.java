/*
 * IllegalStateException variant carrying a message and a cause, with a fixed serialVersionUID for
 * serialization compatibility.
 */
package io.appmetrica.analytics.impl;

public final class StateException extends IllegalStateException {

    private static final long serialVersionUID = 1644750035281290266L;

    public StateException(final String s, final Throwable cause) {
        super(s, cause);
    }
}
