/*
 * Yields IndexedValue items by wrapping a fresh iterator from a in Bx0 on each iterator() call.
 */
package io.appmetrica.analytics.impl

import kotlin.collections.IndexedValue

public class Ax0<T>(@JvmField val a: () -> Iterator<T>) : Iterable<IndexedValue<T>>, yE0 {
    override fun iterator(): Iterator<IndexedValue<T>> {
        return Bx0(a())
    }
}
