/*
 * A no-argument task whose run may throw any checked Exception, unlike Runnable.
 */
package io.appmetrica.analytics.impl;

public interface ThrowingRunnable {
    void run() throws Exception;
}
