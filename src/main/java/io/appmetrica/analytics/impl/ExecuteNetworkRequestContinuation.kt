/*
 * Continuation that stores the resumed result and calls executeNetworkRequest again with itself,
 * so the suspended request continues.
 */
package io.appmetrica.analytics.impl

class ExecuteNetworkRequestContinuation(
    val fetcher: UriNetworkFetcher,
    completion: InterceptingContinuation?
) : InterceptingContinuation(completion) {

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        // sign bit marks the call as a resumption
        label = Int.MIN_VALUE or label
        return fetcher.executeNetworkRequest(null, this)
    }
}
