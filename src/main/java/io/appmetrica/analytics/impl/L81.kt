/*
 * Contract over one value type: a accepts a value, b returns one.
 */
package io.appmetrica.analytics.impl

interface L81<T> {
    fun a(value: T): Boolean

    fun b(): T
}
