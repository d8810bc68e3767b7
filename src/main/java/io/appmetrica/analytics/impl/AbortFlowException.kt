/*
 * Cancellation raised to stop a flow early; it records the owning ValueCollector in owner.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.CancellationException

@PublishedApi
internal class AbortFlowException(
    @Transient @JvmField val owner: ValueCollector<*>
) : CancellationException("Flow was aborted, no more elements needed") {

    /**
     * The stack trace is left empty, so building this exception skips stack capture.
     */
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
