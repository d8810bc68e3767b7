/*
 * Interface with one method, b, mapping an int to a boolean.
 */
package io.appmetrica.analytics.impl;

public interface Vj2 {
    boolean b(int i);
}
