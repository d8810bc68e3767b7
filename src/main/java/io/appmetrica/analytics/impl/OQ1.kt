/*
 * Wraps a list of Fd1; the factory a.a reuses the shared instance b when gd1.b is empty.
 */
package io.appmetrica.analytics.impl

class OQ1(@JvmField val a: List<Fd1>) {

    object a {
        @JvmStatic
        fun a(gd1: Gd1): OQ1 {
            return if (gd1.b.size != 0) {
                OQ1(gd1.b)
            } else {
                OQ1.b
            }
        }
    }

    companion object {
        @JvmField
        val b = OQ1(H90.a)
    }

}
