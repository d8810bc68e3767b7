/*
 * Declares a one-method contract that maps a non-null input plus a T21 value to a V result.
 */
package io.appmetrica.analytics.impl

interface iP0<T: Any, V> {
    fun transform(input: T,attr: T21): V
}
