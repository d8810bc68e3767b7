package io.appmetrica.analytics.impl

/** A retry policy: a() gives the delay before the next attempt, in milliseconds. */
interface RetryPolicy {
    fun a(): Long
}
