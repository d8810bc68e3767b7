/*
 * Base for continuation objects that keep a coroutine context, by default the completion's
 * context, and cache one interceptor-wrapped copy of themselves. intercepted() wraps the object
 * once through the context's ContinuationInterceptor, or uses the object itself when no
 * interceptor exists. releaseIntercepted hands any wrapper back to the interceptor and stores
 * CompletedContinuation2 in its place.
 */
package io.appmetrica.analytics.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

internal abstract class InterceptingContinuation(
    completion: Continuation<Any?>?,
    private val _context: CoroutineContext?
) : BaseContinuationImpl(completion) {

    constructor(completion: Continuation<Any?>?) : this(
        completion,
        completion?.context,
    )

    @Transient
    private var intercepted: Continuation<Any?>? = null

    /**
     * Throws when the context was null, as happens for a null completion passed to the secondary
     * constructor.
     */
    override val context: CoroutineContext
        get() = _context!!

    internal fun intercepted(): Continuation<Any?> = intercepted
        ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
            .also { intercepted = it }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        // Skips the release when no wrapper was created or when the cache holds this object itself
        // because there was no interceptor.
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        this.intercepted = CompletedContinuation2
    }

}
