/*
 * Converts a value between time units, multiplying when one source unit holds at least one target
 * unit and dividing otherwise.
 */
package io.appmetrica.analytics.impl

fun convert(value: Double, from: TimeUnitHolder, to: TimeUnitHolder): Double {
    return if (to.unit.convert(1, from.unit) > 0) {
        value * to.unit.convert(1, from.unit)
    } else {
        // Seconds to minutes: the first convert gives 0, so the value is divided by 60.
        value / from.unit.convert(1, to.unit)
    }
}
