package io.appmetrica.analytics.impl

/**
 * Lets callers apply car-state-error filters, with a completion callback, or clear them.
 */
interface RouteUpdateCallback {

    fun applyFilters(filters: Set<RentProcessEntity.CarStateError>, onComplete: () -> Unit)

    fun clearFilters()
}
