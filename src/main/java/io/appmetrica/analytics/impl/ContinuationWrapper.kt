/*
 * A continuation step that rethrows a failed result and otherwise returns the result unchanged.
 */
package io.appmetrica.analytics.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

internal class ContinuationWrapper(
  next: Continuation<Any?>?,
  context: CoroutineContext
) : BaseContinuation(next, context) {
  override fun invokeSuspend(result: Any?): Any? {
    ResultChecks.throwOnFailure(result)
    return result
  }
}
