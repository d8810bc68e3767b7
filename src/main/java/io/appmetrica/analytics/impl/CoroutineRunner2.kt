/*
 * Starts a suspend block with a receiver as a coroutine whose continuation is intercepted, so it
 * is resumed through the dispatcher.
 */
package io.appmetrica.analytics.impl

import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

object CoroutineRunner2 {
    public fun runCoroutine(block: suspend CoroutineHandle.() -> Any?, receiver: CoroutineHandle, completion: CoroutineHandle) {
        try {
            val continuation = block.createCoroutineUnintercepted(receiver, completion).intercepted()
            continuation.resumeCancellableWith(Result.success(Unit))
        } catch (e: Throwable) {
            completion.resumeWith(Result.failure(e))
            throw e
        }
    }

}
