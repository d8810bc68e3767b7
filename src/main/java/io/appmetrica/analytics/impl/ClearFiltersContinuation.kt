/*
 * Clears the current filter sets in place and reapplies them; returns early when there are none.
 */
package io.appmetrica.analytics.impl

internal suspend fun FiltersViewModel.clearFilters() {
    val filterSets = _filterSetState.value ?: return
    filterSets.clearFilters()
    applyFilterSet(filterSets)
}
