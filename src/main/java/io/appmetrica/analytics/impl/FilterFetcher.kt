/*
 * Captures one query and, when invoked, loads the CarFilterSet for it from filterSource.
 */
package io.appmetrica.analytics.impl

class FilterFetcher(
    private val filterSource: FilterSource,
    private val query: String
) : suspend () -> CarFilterSet {
    override operator suspend fun invoke(): CarFilterSet {
        return filterSource.load(query)
    }
}
