/*
 * Suspend lambda that mirrors location updates into a LocationCorrectionViewModel. invoke goes
 * through create, which makes a fresh instance that stores the UpdateResult in update. It then
 * runs that instance's body once. Started, Updated and Finished results all convert their state
 * with toLocation and assign it to locationResult. Any other result leaves the view model
 * unchanged. The body never suspends and always returns Unit.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.rent.locationcorrection.LocationCorrectionViewModel
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2

class ObserveMapCallbacksCoroutine(
    val result: LocationCorrectionViewModel,
    completion: Continuation<*>?
) : SuspendLambda(2, completion), Function2<UpdateResult, Continuation<Unit>, Any?> {
    /**
     * Holds the argument passed to create, because invokeSuspend receives only the resume outcome.
     */
    var update: Any? = null

    override operator fun invoke(value: UpdateResult, continuation: Continuation<Unit>): Any? {
        return (create(value, continuation) as ObserveMapCallbacksCoroutine).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // A new instance per invocation keeps concurrent collections from overwriting each other's
        // update.
        val instance = ObserveMapCallbacksCoroutine(result, completion)
        instance.update = value
        return instance as Continuation<Unit>
    }

    override fun invokeSuspend(outcome: Any?): Any? {
        val state: Location?
        throwOnFailure(outcome)
        val it = update
        when (it) {
            is UpdateResult.Started -> {
                state = it.state.toLocation()
                result.locationResult = state
            }
            is UpdateResult.Updated -> {
                state = it.state.toLocation()
                result.locationResult = state
            }
            is UpdateResult.Finished -> {
                state = it.state.toLocation()
                result.locationResult = state
            }
        }
        return Unit
    }
}
