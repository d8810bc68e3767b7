/*
 * Generic one-way conversion from an input of type T to a result of type U.
 */
package io.appmetrica.analytics.impl;

public interface Mapper<T, U> {
    U apply(T input);
}
