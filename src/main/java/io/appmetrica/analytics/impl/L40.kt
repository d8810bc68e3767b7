/*
 * Gives iteration and name lookup over a list produced through a, and each isEmpty or iterator
 * call invokes a again.
 */
package io.appmetrica.analytics.impl

open class L40(factory: uC1, compute: () -> List<Iv>) : Tv {

    @JvmField
    val a = factory.a(compute)

    final override fun f(name: Yi0): Iv? {
        // Linear scan that returns the first item whose c() equals name, or null when none
        // matches.
        for (item in this) {
            if (item.c() == name) {
                return item
            }
        }
        return null
    }

    override fun isEmpty(): Boolean {
        return (a.invoke() as List<*>).isEmpty()
    }

    @Suppress("UNCHECKED_CAST")
    final override fun iterator(): Iterator<Iv> {
        return (a.invoke() as List<Iv>).iterator()
    }

    final override fun w(name: Yi0): Boolean {
        return f(name) != null
    }
}
