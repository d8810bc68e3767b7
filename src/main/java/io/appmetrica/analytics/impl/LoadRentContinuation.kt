/*
 * Continuation frame for RentFinishedViewModel.loadRent. When resumed, it records the result, sets
 * the top bit of stateBits and calls loadRent again with itself so the suspended function can
 * continue.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.rent.finished.RentFinishedViewModel

internal class LoadRentContinuation(
    @JvmField val viewModel: RentFinishedViewModel,
    completion: InterceptingContinuation?,
) : InterceptingContinuation(completion) {

    @JvmField
    var viewModelRef: RentFinishedViewModel? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var stateBits = 0

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        stateBits = stateBits or Int.MIN_VALUE
        return RentFinishedViewModel.loadRent(viewModel, this)
    }
}
