/*
 * A single-method callback that accepts one value of any type.
 */
package io.appmetrica.analytics.impl;

public interface Consumer2 {
    void accept(Object obj);
}
