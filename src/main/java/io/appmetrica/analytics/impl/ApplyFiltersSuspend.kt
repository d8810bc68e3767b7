/*
 * Sends the apply-filters event first, then stores the new car filter set.
 */
package io.appmetrica.analytics.impl

internal suspend fun FiltersViewModel.applyFilters(
    applyFiltersEvent: ApplyFiltersEvent,
    carFilters: CarFilterSet,
) {
    events.send(applyFiltersEvent)
    _carFilters.value = carFilters
}
