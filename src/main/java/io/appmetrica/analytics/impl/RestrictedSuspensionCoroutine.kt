/*
 * A base continuation that accepts only a null completion or one whose context is
 * EmptyCoroutineContext. Any other completion makes require throw IllegalArgumentException. Its
 * own context is always EmptyCoroutineContext.
 */
package io.appmetrica.analytics.impl

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class RestrictedSuspensionCoroutine(
    completion: Processor<Any?>?,
) : BaseContinuation2(completion) {
    init {
        require(completion == null || completion.context === EmptyCoroutineContext) { "Coroutines with restricted suspension must have EmptyCoroutineContext" }
    }

    final override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
