/*
 * Holds the suspended state of a RentReserveViewModel.loadDistance call. invokeSuspend saves the
 * result, sets label's sign bit to mark a resumption, and re-enters loadDistance with itself so it
 * continues from the saved step.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.rent.reserve.RentReserveViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LoadDistanceContinuation2(@JvmField val model: RentReserveViewModel, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0
    @JvmField
    var viewModelRef: RentReserveViewModel? = null

    override
    fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return RentReserveViewModel.loadDistance(model, null, this)
    }
}
