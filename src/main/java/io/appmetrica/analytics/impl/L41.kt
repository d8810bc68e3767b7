package io.appmetrica.analytics.impl

class L41(@JvmField val a: Int, function: () -> String) {

    /**
     * The cast throws at construction unless function is also a YF0.
     */
    @JvmField
    val b: YF0 = function as YF0
}
