/*
 * Declares three nullable loaders of T and imposes no call order.
 */
package io.appmetrica.analytics.impl

interface Provider3<T> {

    fun loadFirst(): T?

    fun loadSecond(): T?

    fun loadThird(): T?
}
