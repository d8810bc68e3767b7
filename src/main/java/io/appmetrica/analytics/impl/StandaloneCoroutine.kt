/*
 * A coroutine scope that creates its block's continuation once at construction, with itself as
 * receiver and completion, and starts it in startCoroutine.
 */
package io.appmetrica.analytics.impl

import kotlin.coroutines.CoroutineContext

class StandaloneCoroutine(
    parentContext: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit
) : LoggingCoroutineScope(parentContext, true, false) {

    private val continuation = block.createCoroutineUnintercepted(receiver = this, completion = this)

    override fun startCoroutine() {
        runCatching {
            // If starting throws, the error is first delivered through resumeWith as a failure and
            // then rethrown by getOrThrow.
            continuation.intercepted().resumeCancellableWith(Result.success(Unit))
        }.onFailure {
            resumeWith(Result.failure(it))
        }.getOrThrow()
    }
}
