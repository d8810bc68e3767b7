/*
 * Resumes a suspended cleanupPreviousRents call on the reserve view model. invokeSuspend stores
 * the result, sets the top bit of label while keeping its lower bits, and passes this object back
 * to that method.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.rent.reserve.RentReserveViewModel

class CleanupPreviousRentsContinuation(
    private val viewModel: RentReserveViewModel,
    completion: InterceptingContinuation?
) : InterceptingContinuation(completion) {

    var result: Any? = null
    var label: Int = 0

    var model: RentReserveViewModel? = null

    override fun invokeSuspend(result: Any?): Any?
    {
        this.result = result
        label = label or Int.MIN_VALUE
        return viewModel.cleanupPreviousRents(this)
    }
}
