/*
 * Timeout that forwards each overridden call to a delegate that can be replaced at any time by
 * reassigning delegate. Setter-style calls return the delegate's result rather than this wrapper,
 * so chained calls keep working on the delegate.
 */
package io.appmetrica.analytics.impl

import java.io.IOException
import java.util.concurrent.TimeUnit

class ForwardingTimeout(
    @JvmField var delegate: Timeout,
) : Timeout() {

    override fun clearDeadline(): Timeout = this.delegate.clearDeadline()

    override fun clearTimeout(): Timeout = this.delegate.clearTimeout()

    override fun deadline(duration: Long): Timeout = this.delegate.deadline(duration)

    override fun hasDeadline(): Boolean = this.delegate.hasDeadline()

    override fun deadlineNanos(): Long = this.delegate.deadlineNanos()

    @Throws(IOException::class)
    override fun throwIfReached() = this.delegate.throwIfReached()

    override fun timeout(timeout: Long, unit: TimeUnit): Timeout = this.delegate.timeout(timeout, unit)

    override fun timeoutNanos(): Long = this.delegate.timeoutNanos()

}
