/*
 * Range that excludes both min and max under lessThan, and is empty unless min is below max.
 */
package io.appmetrica.analytics.impl

internal interface OpenEndRange<T : Comparable<T>> : Range2<T> {
    fun lessThan(a: T, b: T): Boolean

    fun contains(value: T): Boolean = lessThan(min, value) && lessThan(value, max)

    override fun isEmpty(): Boolean = !lessThan(min, max)
}
