/*
 * Holds the resume state for RefillGuideViewModel.fetchData. On resume it stores the result, sets
 * the sign bit of label, and calls fetchData again with itself.
 */
package io.appmetrica.analytics.impl

internal class FetchDataContinuation(
    val owner: RefillGuideViewModel,
    completion: InterceptingContinuation,
) : InterceptingContinuation(completion) {

    var repo: RefillGuideViewModel? = null
    var stopId: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.stopId = result
        this.label = this.label or Int.MIN_VALUE
        return RefillGuideViewModel.fetchData(owner, this)
    }
}
