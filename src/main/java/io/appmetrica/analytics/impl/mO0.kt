/*
 * Orders pl0 items by jG0.c of each item's p() and a, compared through XU.a; arguments that are
 * not pl0 throw ClassCastException.
 */
package io.appmetrica.analytics.impl

class mO0<T>(@JvmField val a: hG0) : Comparator<Any?> {

    override fun compare(o1: Any?, o2: Any?): Int {
        val s1 = o1 as pl0
        val s2 = o2 as pl0

        val d1 = jG0.c(s1.p(), a)
        val d2 = jG0.c(s2.p(), a)

        return XU.a(d1, d2)
    }
}
