/*
 * Null-first comparison: the same reference gives 0, and null sorts before any non-null value.
 * Otherwise it uses the natural order.
 */
package io.appmetrica.analytics.impl

object NullableComparison {

    @JvmStatic
    fun <T : Comparable<*>?> compareNullable(value1: T, value2: T): Int {
        if (value1 === value2) {
            return 0
        } else if (value1 == null) {
            return -1
        } else if (value2 == null) {
            return 1
        }

        return (value1 as Comparable<Any?>).compareTo(value2)
    }
}
