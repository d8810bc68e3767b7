/*
 * Casts a result to Tk1 and wraps it in As1.a, which returns it from a() and prints it after its
 * class name.
 */
package io.appmetrica.analytics.impl

public object As1 {
    public fun a(result: RA0): a {
        return a(b = result as Tk1)
    }

    public class a(@JvmField val b: Tk1) : nB0 {
        override fun a(): Tk1 {
            return b
        }

        override fun toString(): String {
            return "${As1.a::class.java.name}: $b"
        }
    }
}
