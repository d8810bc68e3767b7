/*
 * Cancels the wrapped call, with a cause taken from the call and its job. For a reusable call, a
 * compare-and-set loop on the delegate's reusable state runs first, and it can hand the cause over
 * instead of cancelling now.
 */
package io.appmetrica.analytics.impl

internal class CancelHandler2(
    val continuation: CancellableCall<*>
) : CancelHandlerBase() {

    override val isCancellable: Boolean get() = true

    override fun invoke(cause: Throwable?) {
        val cancelCause = continuation.getContinuationCancellationCause(job)
        if (continuation.isReusable()) {
            val dispatched = continuation.delegate as DispatchedCall<*>
            // A claimed reusable continuation takes the cause and is cancelled later
            loop@ while (true) {
                val updater = DispatchedCall.reusableStateUpdater
                val state = updater.get(dispatched)
                if (state == ScaleCalculator.CLAIMED_MARKER) {
                    if (updater.compareAndSet(dispatched, ScaleCalculator.CLAIMED_MARKER, cancelCause)) {
                        return
                    }
                    continue@loop
                }
                // A state that is already a Throwable is left as it is, and nothing is cancelled
                // here.
                if (state is Throwable) {
                    return
                }
                // Any other state is set to null and the call is cancelled. A failed
                // compare-and-set means another thread changed the state, so the loop reads it
                // again.
                if (updater.compareAndSet(dispatched, state, null)) {
                    break@loop
                }
            }
        }
        continuation.cancel(cancelCause)
        if (!continuation.isReusable()) {
            continuation.detachFromParent()
        }
    }
}
