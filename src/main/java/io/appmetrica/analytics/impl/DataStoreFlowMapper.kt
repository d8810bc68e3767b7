/*
 * Unwraps each Result from a flow: a Success passes its value to the upstream collector, while
 * Failure and Error rethrow their stored exception and UnsetState throws IllegalStateException.
 */
package io.appmetrica.analytics.impl

internal class DataStoreFlowMapper(private val upstream: FlowCollector<Any?>) : FlowCollector<Result> {
    override suspend fun emit(value: Result) {
        val result = value
        when (result) {
            is Result.Failure -> {
                throw result.exception
            }
            is Result.Error -> {
                throw result.exception
            }
            is Result.UnsetState -> {
                throw IllegalStateException(
                    "This is a bug in DataStore. Please file a bug at: " +
                        "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                )
            }
            is Result.Success -> {
                upstream.emit(result.value)
            }
        }
    }
}
