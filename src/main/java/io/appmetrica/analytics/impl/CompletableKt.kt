/*
 * Wraps the block in a CompletableCoroutine behind a CompletableHandle. The context must not hold
 * a Job, or require throws IllegalArgumentException.
 */
package io.appmetrica.analytics.impl

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

fun createCompletable(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): CompletableHandle {
    require(context[Job.Key] == null) {
        "Completable context cannot contain job in it. Its lifecycle should be managed via Disposable handle. Had $context"
    }
    val coroutine = CompletableCoroutine(context, block)
    return CompletableHandle(coroutine)
}
