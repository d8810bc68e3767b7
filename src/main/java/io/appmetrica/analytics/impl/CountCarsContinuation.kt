/*
 * Holds the state of a suspended countCars call on viewModel: each resume stores the result, sets
 * the top bit of label and calls countCars again with this continuation.
 */
package io.appmetrica.analytics.impl

class CountCarsContinuation(
    val viewModel: FiltersViewModel,
    tx: ContinuationImpl?
) : ContinuationImpl(tx) {
    var savedViewModel: FiltersViewModel? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return viewModel.countCars(null, this)
    }
}
