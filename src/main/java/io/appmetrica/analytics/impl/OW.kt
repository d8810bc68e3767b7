/*
 * Retry policy with a fixed one-second (1000 ms) delay; each a() call also atomically counts one
 * attempt in b.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class OW : RetryPolicy {

    override fun a(): Long {
        b.incrementAndGet()
        return a
    }

    @JvmField
    val a: Long = TimeUnit.SECONDS.toMillis(1)
    @JvmField
    val b: AtomicInteger = AtomicInteger(0)

}
