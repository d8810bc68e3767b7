/*
 * Computes growing retry delays: each a() call multiplies the base delay a by factor c raised to
 * the call count d, then caps the result at b.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class ExponentialBackoff(
    @JvmField val a: Long,
    @JvmField val b: Long,
    @JvmField val c: Float
) : RetryPolicy {

    /**
     * These defaults start at 100 ms and grow by e, giving 100, 271, 738 ms and so on, up to 5 s.
     */
    constructor() : this(
        TimeUnit.MILLISECONDS.toMillis(100),
        TimeUnit.SECONDS.toMillis(5),
        Math.E.toFloat()
    )

    constructor(ignored: Int) : this(
        TimeUnit.SECONDS.toMillis(1),
        TimeUnit.SECONDS.toMillis(30),
        1.3f
    )

    @JvmField
    val d = AtomicInteger(0)

    /**
     * @return next delay time interval in milliseconds
     */
    override fun a(): Long =
        Math.min(
            (Math.pow(c.toDouble(), d.getAndIncrement().toDouble()).toFloat() * a).toLong(),
            b
        )
}
