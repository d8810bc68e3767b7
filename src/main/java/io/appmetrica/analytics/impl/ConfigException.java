/*
 * Checked exception built from a message, a cause, or both, each passed straight to Exception.
 */
package io.appmetrica.analytics.impl;

public final class ConfigException extends Exception {
    public ConfigException(String str) {
        super(str);
    }

    public ConfigException(String str, Throwable th) {
        super(str, th);
    }

    public ConfigException(Throwable th) {
        super(th);
    }
}
