/*
 * Pairs each element of a with a running index that starts at zero.
 */
package io.appmetrica.analytics.impl

class Bx0<out T>(val a: Iterator<T>) : Iterator<IndexedValue<T>> {
    var b = 0
    override fun hasNext(): Boolean = a.hasNext()

    override fun next(): IndexedValue<T> {
        val index = b++
        if (index < 0) vU.n()
        return IndexedValue(index, a.next())
    }

}
