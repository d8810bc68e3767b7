/*
 * Ties a coroutine's end to its event channel: normal completion closes the channel, and
 * cancellation closes or cancels it with the error.
 */
package io.appmetrica.analytics.impl

import kotlin.coroutines.CoroutineContext

internal class ChannelActor<E>(
    context: CoroutineContext,
    eventChannel: EventChannel<E>
) : ChannelDelegate<E>(context, eventChannel), ObservableSource<E> {
    override fun getSubject(): ChannelActor<E> {
        return this
    }

    override fun onCompleted(
        value: Unit
    ) {
        delegate.close(null)
    }

    override fun onCancelled(
        error: Throwable,
        restart: Boolean
    ) {
        val underlyingCancellation = delegate.closeOrCancel(error, false)
        // The error is reported only when closeOrCancel returns false and restart is false.
        if (!underlyingCancellation && !restart) {
            CoroutineExceptionReporter.handleCoroutineException(context, error)
        }
    }
}
