/*
 * Coroutine wrapper that keeps thread context state in a ThreadLocal so it can be restored around
 * resuming its delegate. The constructor adds SelfKeyElement to the context when it is absent. If
 * no ContextDispatcher intercepts the continuation, the constructor switches the thread context
 * immediately and saves the old value. afterResume first restores and clears any saved state, then
 * switches to the delegate's context for resumeWith and restores the old context afterwards,
 * unless a nested continuation's clearThreadLocal reports otherwise.
 */
package io.appmetrica.analytics.impl

import kotlin.Pair
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

class ThreadLocalDispatchedContinuation<T>(
    continuation: Continuation<T>,
    context: CoroutineContext
) : ScopedCoroutine<T>(continuation, if (context[SelfKeyElement] == null) context + SelfKeyElement else context) {

    @JvmField
    val threadContext = ThreadLocal<Pair<CoroutineContext, Any?>>()

    @Volatile
    private var threadLocalIsSet = false

    init {
        // Without a dispatcher the thread context is saved right away
        if (continuation.context[ContinuationInterceptor] !is ContextDispatcher) {
            val oldValue = ThreadContextKt.prepareThreadContext(context, null)
            ThreadContextKt.updateThreadContext(context, oldValue)
            saveThreadLocal(context, oldValue)
        }
    }

    fun clearThreadLocal(): Boolean {
        // Returns false only when a value was saved at some point but none is present on this
        // thread; the caller then skips restoring the context.
        val wasSet = threadLocalIsSet && threadContext.get() == null
        threadContext.remove()
        return !wasSet
    }

    fun saveThreadLocal(context: CoroutineContext, oldValue: Any?) {
        threadLocalIsSet = true
        threadContext.set(context to oldValue)
    }

    override fun afterResume(state: Any?) {
        if (threadLocalIsSet) {
            val threadLocalCtx = threadContext.get()
            if (threadLocalCtx != null) {
                ThreadContextKt.updateThreadContext(threadLocalCtx.first, threadLocalCtx.second)
            }
            threadContext.remove()
        }

        val resultResult = CompletionStates.recoverResult(state)
        val delegate = this.delegate
        val context = delegate.context
        val oldValue = ThreadContextKt.prepareThreadContext(context, null)
        val yieldContext =
            if (oldValue !== ThreadContextKt.noThreadElements) ContinuationContexts.updateUndispatchedCompletion(delegate, context, oldValue)
            else null
        try {
            delegate.resumeWith(resultResult)
        } finally {
            // Inside finally, so the old thread context is restored even if resumeWith throws.
            if (yieldContext == null || yieldContext.clearThreadLocal()) {
                ThreadContextKt.updateThreadContext(context, oldValue)
            }
        }
    }
}
