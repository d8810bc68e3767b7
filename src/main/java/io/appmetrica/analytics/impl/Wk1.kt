/*
 * An Fk1 that holds a fixed value b, which getValue returns unchanged.
 */
package io.appmetrica.analytics.impl

class Wk1(
    name: MU0,
    @JvmField val b: Any
) : Fk1(name), XA0 {
    override fun getValue(): Any = b
}
