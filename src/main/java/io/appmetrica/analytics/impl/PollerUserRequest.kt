/*
 * Data class pairing a user id with an initial delay that defaults to zero.
 */
package io.appmetrica.analytics.impl

data class PollerUserRequest(
    val userId: String,
    val initialDelay: Long = 0L
) : IntervalTimer()
