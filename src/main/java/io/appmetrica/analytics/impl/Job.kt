/*
 * Job contract that lives in a CoroutineContext under the companion Key, so a context lookup by
 * that key finds it. Callers register completion handlers and get a registration back. They can
 * also attach children and cancel with an optional cause. start reports its outcome as a Boolean,
 * and join suspends until completion.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.sequences.Sequence

interface Job : CoroutineContext.Element {
   companion object Key : CoroutineContext.Key<Job>

   fun invokeOnCompletion(handler: Function1<Throwable?, Unit>): HandlerRegistration

   fun invokeOnCompletionWithOptions(
      onCancelling: Boolean,
      invokeImmediately: Boolean,
      onCompletionType: CompletionHandlerBase
   ): HandlerRegistration

   fun isActive(): Boolean
   val isCancelled: Boolean
   val children: Sequence<Job>
   val isCompleted: Boolean

   fun cancel(cancellationException: CancellationException?)
   fun attachChild(childHandle: AttachableJob): ChildRegistration
   suspend fun join()
   fun start(): Boolean
   val cancellationException: CancellationException
}
