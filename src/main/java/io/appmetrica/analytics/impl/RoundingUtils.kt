/*
 * Rounds to five decimal places by scaling by 100000, rounding with MathUtils.round and dividing
 * back.
 */
package io.appmetrica.analytics.impl

object RoundingUtils {
    @JvmStatic
    fun roundToFiveDecimals(value: Double): Double {
        return MathUtils.round(value * 100000).toDouble() / 100000
    }
}
