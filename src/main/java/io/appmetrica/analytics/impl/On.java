/*
 * Contract that turns an R8 value and an ah configuration into a byte array.
 */
package io.appmetrica.analytics.impl;

public interface On {
    byte[] a(R8 r8, ah config);
}
