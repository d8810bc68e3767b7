/*
 * Sorts platform locations by time ascending when kind is 0, or IndexedMessage values by index
 * descending for any other kind, via NullableComparison.
 */
package io.appmetrica.analytics.impl

import android.location.Location

public class ValueComparator(
    val kind: Int
) : Comparator<Any> {
    public override fun compare(a: Any, b: Any): Int {
        return when (kind) {
            0 -> {
                val left = a as Location
                val right = b as Location
                NullableComparison.compareNullable(left.time, right.time)
            }
            else -> {
                // Descending order
                val left = a as IndexedMessage
                val right = b as IndexedMessage
                // Passing right before left reverses the order, so index 5 sorts ahead of index 2.
                NullableComparison.compareNullable(right.index, left.index)
            }
        }
    }
}
