/*
 * Passes queued elements to a suspending handler held in loop: send offers each one to
 * messageQueue and throws when the queue reports Closed or Failed. Init registers an
 * ActorCompletionHandler on the scope's job when the context has one.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.atomic.AtomicInteger

class ActorChannel<T>(
    @JvmField val scope: ScopeHandle,
    onComplete: SwitchingLambda,
    onUndeliveredElement: ChannelOptions,
    value: suspend (T) -> Unit
) {
    @JvmField
    val loop = value
    @JvmField
    val messageQueue: MessageQueue = ChannelFactory.create(Int.MAX_VALUE, 6, null)
    @JvmField
    val pendingCount = AtomicInteger(0)

    init {
        // Lets the actor react when the job of its scope completes
        scope.context[JobHandle.JobKey]?.onCompletion(ActorCompletionHandler(onComplete, this, onUndeliveredElement))
    }

    fun send(element: T) {
        val newCount = messageQueue.trySend(element)
        if (newCount is SendResult.Closed) {
            throw newCount.cause ?: ChannelClosedException("Channel was closed normally")
        }
        if (newCount is SendResult.Failed) {
            throw IllegalStateException("Check failed.")
        }
        // Only the send that raises the counter from zero launches an ActorLoop; later sends just
        // increment it.
        if (pendingCount.getAndIncrement() == 0) {
            CoroutineLauncher.launch(scope, null, null, ActorLoop(this, null), 3)
        }
    }
}
