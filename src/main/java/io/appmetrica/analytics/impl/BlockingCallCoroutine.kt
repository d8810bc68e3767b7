/*
 * Runs a blocking lambda on the calling thread under a coroutine scope's context, guarded by a
 * fresh fI1 state that kU links to that context. Once the block starts, the state's k cleanup
 * always runs in a finally block.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.CancellationException

internal class BlockingCallCoroutine(
    val scope: CoroutineScope,
    val block: () -> Any?,
) {
    operator fun invoke(): Any? {
        val coroutineContext = scope.coroutineContext
        try {
            val threadState = fI1()
            threadState.f = kU.F(kU.y(coroutineContext), threadState)
            // Run the block once the state is working or an interruption is already in progress
            while (true) {
                val state = fI1.g.get(threadState)
                if (state != 0) {
                    if (state != 2 && state != 3) {
                        fI1.l(state)
                        throw NullPointerException()
                    }
                } else if (!fI1.g.compareAndSet(threadState, state, 0)) {
                    // Only a failed compare-and-set sends the loop round again.
                    continue
                }
                try {
                    return block()
                } finally {
                    threadState.k()
                }
            }
        } catch (e: InterruptedException) {
            // Any InterruptedException from the try, including one thrown by the block, becomes a
            // CancellationException with the original as its cause.
            throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
        }
    }
}
