/*
 * Maps distinct query strings to loaded CarFilterSets by collecting the source through a
 * FilterSelectionCollector.
 */
package io.appmetrica.analytics.impl

internal class FilterSelectionFlow(
    private val source: DistinctFlow<String>,
    private val viewModel: FiltersViewModel,
    private val filterSource: FilterSource
) : Flow<CarFilterSet> {
    override suspend fun collect(collector: ValueCollector<CarFilterSet>) {
        source.collect(FilterSelectionCollector(collector, viewModel, filterSource))
    }
}
