/*
 * For each incoming query, records it on the view model, loads its filters under the view model's
 * retry policy and then emits them downstream.
 */
package io.appmetrica.analytics.impl

internal class FilterSelectionCollector(
    private val collector: ValueCollector<CarFilterSet>,
    private val viewModel: FiltersViewModel,
    private val filterSource: FilterSource
) : ValueCollector<String> {
    override suspend fun emit(value: String) {
        viewModel.selectedQuery = value
        val result = retryWithBackoff(
            viewModel.retryPolicy,
            FilterErrorLogger(),
            FilterFetcher(filterSource, value)
        )
        collector.emit(result)
    }
}
