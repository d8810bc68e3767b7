package io.appmetrica.analytics.impl

class LoadGasStationsContinuation(
    val binding: MapModeBehaviorRent,
    completion: InterceptingContinuation?
) : InterceptingContinuation(completion) {

    /**
     * Holds the resumed value so that loadGasStations can read it when re-entered.
     */
    var lastResult: Any? = null
    var state: Int = 0

    override fun invokeSuspend(result: Any): Any? {
        this.lastResult = result
        // The sign bit marks the continuation as resumed before re-entering the function
        this.state = state or Int.MIN_VALUE
        // Passes itself so the same state machine picks up where it suspended.
        return binding.loadGasStations(null, this)
    }
}
