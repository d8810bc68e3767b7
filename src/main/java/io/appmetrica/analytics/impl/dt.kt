/*
 * Exposes ct.a() through a shared instance held in the companion field a.
 */
package io.appmetrica.analytics.impl

class dt {

    fun a(): Int {
        return ct.a()
    }

    companion object {
        @JvmField
        val a: dt = dt()
    }
}
