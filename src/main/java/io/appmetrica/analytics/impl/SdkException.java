/*
 * Checked exception that carries a message together with the underlying cause.
 */
package io.appmetrica.analytics.impl;

public final class SdkException extends Exception {

    public SdkException(String message, Throwable cause) {
        super(message, cause);
    }
    
}
