package io.appmetrica.analytics.impl

import kotlin.math.ln
import kotlin.math.sqrt

/**
 * Exposes the natural logarithm of 2 as a static JVM field.
 */
object MathConstants {
    @JvmField
    val LN2: Double = ln(2.0)

    init {
        sqrt(sqrt(Math.ulp(1.0)))
    }
}
