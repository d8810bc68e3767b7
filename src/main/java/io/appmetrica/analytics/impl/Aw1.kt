/*
 * Exposes a Sequence as an Iterable, taking a fresh iterator from it on each call.
 */
package io.appmetrica.analytics.impl

public class Aw1<T>(@JvmField val a: Sequence<T>) : Iterable<T>, yE0 {
    override fun iterator(): Iterator<T> {
        return a.iterator()
    }
}
