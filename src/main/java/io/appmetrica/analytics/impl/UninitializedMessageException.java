/*
 * Unchecked exception for a message that lacks required fields; its fixed text does not say which
 * fields are missing.
 */
package io.appmetrica.analytics.impl;

public final class UninitializedMessageException extends RuntimeException {
    public UninitializedMessageException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
