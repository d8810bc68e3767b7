/*
 * Suspend lambda that asks the presenter's attached view to refresh its state. The scope argument
 * is ignored by create. The body never suspends.
 */
package io.appmetrica.analytics.impl

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2

class OnUserLoadedCoroutine(
    val binding: PrimaryPresenterImpl,
    completion: Continuation<*>?
) : SuspendLambda(2, completion), Function2<LaunchScope, Continuation<Unit>, Any?> {

    override operator fun invoke(
        scope: LaunchScope,
        continuation: Continuation<Unit>
    ): Any? {
        return (create(scope, continuation) as OnUserLoadedCoroutine).invokeSuspend(Unit)
    }

    override fun create(scope: Any?, completion: Continuation<*>): Continuation<Unit> {
        val instance = OnUserLoadedCoroutine(binding, completion)
        return instance as Continuation<Unit>
    }

    override fun invokeSuspend(outcome: Any?): Any? {
        throwOnFailure(outcome)
        // With no attached view nothing happens, and the result is null instead of Unit.
        return binding.attachedView()?.run {
            refreshState()
            Unit
        }
    }
}
