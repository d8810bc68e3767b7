package io.appmetrica.analytics.impl

import kotlin.jvm.internal.Lambda

class L41(@JvmField val a: Int, function: () -> String) {

    /**
     * The cast throws at construction unless function is also a Lambda.
     */
    @JvmField
    val b: Lambda<*> = function as Lambda<*>
}
