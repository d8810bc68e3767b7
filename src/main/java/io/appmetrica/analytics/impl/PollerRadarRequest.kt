/*
 * Value-equal interval timer request that pairs a radar id with its periodSec.
 */
package io.appmetrica.analytics.impl

data class PollerRadarRequest(
    val radarId: String,
    override val periodSec: Long
) : IntervalTimer()
