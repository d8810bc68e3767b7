package io.appmetrica.analytics.impl

import java.util.concurrent.TimeUnit

/** Retries after each of the given delays in seconds, then gives up (a() is -1). */
class FixedDelaysRetryPolicy(vararg seconds: Int) : RetryPolicy {

    private val delays = seconds.map { TimeUnit.SECONDS.toMillis(it.toLong()) }.iterator()

    override fun a(): Long = if (delays.hasNext()) delays.next() else -1L
}
