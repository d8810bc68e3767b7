/*
 * Holds one shared yg0.a value, taken from yg0.c.b() when the object initialises.
 */
package io.appmetrica.analytics.impl

object JD0 {
    @JvmField
    val a: yg0.a = yg0.c.b()
}
