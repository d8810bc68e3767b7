/*
 * A single-method interface that a lambda can implement to supply a value of T.
 */
package io.appmetrica.analytics.impl

fun interface ValueSupplier2<T> {

    fun get(): T
}
