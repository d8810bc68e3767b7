/*
 * Declares a single-argument callback whose accept may throw any checked Exception.
 */
package io.appmetrica.analytics.impl;

public interface ThrowingConsumer<T> {
    void accept(T t) throws Exception;
}
