package io.appmetrica.analytics.impl

/**
 * Selects the given option ids in the first group of the current filter state, then reapplies the
 * filters.
 */
class SelectOptionsByIdContinuation(
    private val optionIds: List<String>,
    private val viewModel: FiltersViewModel,
) {

    suspend operator fun invoke() {
        // Returns without changes when the id list is empty, the state is null, or there are no
        // filter groups.
        if (optionIds.isEmpty()) return
        val currentValue = viewModel.filtersState.value ?: return
        currentValue.filterGroups()
            .ifEmpty { null }
            ?.firstOrNull()
            ?.let {
                it.selectOptions(optionIds)
                FiltersViewModel.applyFilters(viewModel, currentValue)
            }
    }
}
