/*
 * Checked exception that only carries the message passed to Exception.
 */
package io.appmetrica.analytics.impl;

public final class hI extends Exception {

    public hI(String message) {
        super(message);
    }
}
