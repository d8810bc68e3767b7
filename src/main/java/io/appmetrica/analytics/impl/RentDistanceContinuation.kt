/*
 * Holds the suspended state of RentFinishedViewModel.getDistanceToCarParameter, which @M10 names,
 * and resumes that call with the stored result.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.rent.finished.RentFinishedViewModel

@M10(
    c = "eu.syvirel.app.ui.main.rent.finished.RentFinishedViewModel",
    f = "RentFinishedViewModel.kt",
    l = [113],
    m = "getDistanceToCarParameter"
)
class RentDistanceContinuation(
    val model: RentFinishedViewModel, completion: TX?,
) :
    TX(completion) {
    var currentState: RentFinishedParameter.Car? = null
    var result: Any? = null
    var labelIndex: Int = 0

    override fun invokeSuspend(`$result`: Any?): Any? {
        this.result = `$result`
        // Setting the sign bit follows the Kotlin coroutine convention that lets the method see it
        // is being resumed with this object rather than called fresh.
        this.labelIndex = this.labelIndex or Integer.MIN_VALUE
        return model.getDistanceToCarParameter(null, this)
    }
}
