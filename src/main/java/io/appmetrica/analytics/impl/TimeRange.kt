/*
 * Plain holder of a start value and an end value, both as longs.
 */
package io.appmetrica.analytics.impl

class TimeRange(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    val start: Long,
    val end: Long
)
