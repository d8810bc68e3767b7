/*
 * Resumes a suspended loadLocalDefects call on the prepare view model. invokeSuspend records the
 * result, sets the top bit of label without clearing the lower bits, and hands this object back to
 * that method.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.rent.prepare.RentPrepareViewModel

class LoadLocalDefectsContinuation(
    private val viewModel: RentPrepareViewModel,
    continuation: InterceptingContinuation?
) : InterceptingContinuation(continuation) {

    var result: Any? = null
    var label = 0

    var model: RentPrepareViewModel? = null

    override fun invokeSuspend(result: Any?): Any?
    {
        this.result = result
        label = label or Int.MIN_VALUE
        return viewModel.loadLocalDefects(this)
    }
}
