/*
 * Bridges an Android OutcomeReceiver callback to a cancellable coroutine continuation, resuming it
 * with the result or throwing the error. The inherited AtomicBoolean records whether an outcome
 * has arrived. compareAndSet lets only the first onResult or onError resume the continuation, so
 * any later callback is ignored instead of resuming it a second time.
 */
package io.appmetrica.analytics.impl
import kotlinx.coroutines.CancellableContinuation

import android.os.OutcomeReceiver
import androidx.annotation.RequiresApi
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

@RequiresApi(31)
class ContinuationOutcomeReceiver<R, E : Throwable>(
    val continuation: CancellableContinuation<R>,
) : AtomicBoolean(false), OutcomeReceiver<R, E> {

    override fun onResult(result: R) {
        if (compareAndSet(false, true)) {
            continuation.resume(result)
        }
    }

    override fun onError(error: E) {
        if (compareAndSet(false, true)) {
            continuation.resumeWithException(error)
        }
    }

    override fun toString(): String {
        return "ContinuationOutcomeReceiver(outcomeReceived = ${get()})"
    }
}
