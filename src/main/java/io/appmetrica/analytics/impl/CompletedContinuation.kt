/*
 * Data holder pairing a result with four optional fields, each null by default, and gaining
 * equals, hashCode and copy.
 */
package io.appmetrica.analytics.impl

import kotlin.coroutines.CoroutineContext

data class CompletedContinuation<R>(
    @JvmField public val result: R,
    @JvmField public val cancelHandler: CancelHandler3? = null,
    @JvmField public val onCancellation: TriFunction<Throwable, R, CoroutineContext, Unit>? = null,
    @JvmField public val idempotentResume: Any? = null,
    @JvmField public val cancelCause: Throwable? = null
)
