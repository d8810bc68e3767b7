/*
 * Suspends a producer until its channel closes or the coroutine is cancelled, then runs the
 * cleanup block.
 */
package io.appmetrica.analytics.impl
import kotlinx.coroutines.channels.ProducerScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

suspend fun ProducerScope<*>.awaitClose2(block: () -> Unit) {
    // Must be called from the producer's own coroutine, whose Job is the scope itself; any other
    // caller gets an IllegalStateException.
    check(coroutineContext[Job] === this) { "awaitClose() can only be invoked from the producer context" }
    try {
        suspendCancellableCoroutine<Unit> { cont -> invokeOnClose { cont.resume(Unit) } }
    } finally {
        // Runs on a normal close and on cancellation alike.
        block()
    }
}
